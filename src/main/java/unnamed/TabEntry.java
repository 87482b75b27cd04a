package unnamed;

/**
 * One tab of the host's bottom bar: its id and its label.
 */
public final class TabEntry {
    /**
     * Both values are stored as given, with no null check.
     */
    public final String id;
    public final String label;

    public TabEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
