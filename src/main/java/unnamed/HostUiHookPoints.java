package unnamed;

/** The host's main activity class, which the launch hand-off and home hooks name. */
public final class HostUiHookPoints {
    public final String mainActivityClassName;

    public HostUiHookPoints(String mainActivityClassName) {
        this.mainActivityClassName = mainActivityClassName;
    }

    public HostUiHookPoints() {
        // null marks a host whose main activity class is not known.
        this(null);
    }
}
