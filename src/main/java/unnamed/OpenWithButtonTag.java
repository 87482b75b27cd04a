package unnamed;

/** Tag of the open-with button that this module adds: the path that a click opens, or null. */
public final class OpenWithButtonTag {
    /**
     * Null when the button has no path to open, so readers must check it.
     */
    public String text;
}
