package unnamed;

/**
 * One entry of the settings' top level: its key, texts and page; customize entries open a page of
 * switches, the others (flags 16) are switches of their own.
 */
public final class FeatureDescriptor {
    public final String key;
    public final String title;
    public final String summary;
    public final PageFeature page;
    public final boolean customize;

    public FeatureDescriptor(String key, String title, String summary, PageFeature page, int flags) {
        this(key, title, summary, page, false);
    }

    public FeatureDescriptor(String key, String title, String summary, PageFeature page, boolean customize) {
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.page = page;
        this.customize = customize;
    }
}
