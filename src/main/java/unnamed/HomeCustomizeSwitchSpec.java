package unnamed;

/** One switch of the home page dialog: its key and the section that shows it. */
public final class HomeCustomizeSwitchSpec {
    public final String key;
    public final SectionKind section;

    /**
     * key is one of the catalog's switch keys, such as hide_home_toolbar.
     */
    public HomeCustomizeSwitchSpec(String key, SectionKind section) {
        this.key = key;
        this.section = section;
    }
}
