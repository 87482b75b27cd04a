package unnamed;

/** The host's "About me" activity class, which the my-page hooks name. */
public final class HostCapabilityKeys {
    public final String aboutMeActivityClassName;

    public HostCapabilityKeys(String aboutMeActivityClassName) {
        this.aboutMeActivityClassName = aboutMeActivityClassName;
    }

    public HostCapabilityKeys() {
        // null marks a host whose about-me class is not known.
        this(null);
    }
}
