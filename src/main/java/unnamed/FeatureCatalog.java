package unnamed;

import java.util.List;

public abstract class FeatureCatalog {

    /**
     * Built by AppHelpers.singletonListOf around the single popup_block descriptor.
     */
    public static final List popupFeatures;
    public static final FeatureList storageFeatures;
    public static final List customizeFeatures;
    public static final EmptyList defaultSource;

    static {
        popupFeatures = AppHelpers.singletonListOf(
            new FeatureDescriptor(
                "popup_block",
                "\u5f39\u7a97\u5c4f\u853d",
                "\u7ba1\u7406\u5f39\u7a97\u3001\u5f15\u5bfc\u63d0\u793a\u548c\u5e7f\u544a\u60ac\u6d6e\u7a97",
                PageFeature.POPUP_BLOCK,
                16
            )
        );

        // Storage entries go into a mutable buffer first, and normalizeBuffer turns it into the
        // published FeatureList. A new storage feature must be added before that call to appear.
        FeatureList tmp = AppHelpers.newDefaultBuffer();
        tmp.add(new FeatureDescriptor(
            "storage_redirect_enabled",
            "\u5b58\u50a8\u8def\u5f84\u91cd\u5b9a\u5411",
            "\u9009\u62e9 SAF \u516c\u5171\u76ee\u5f55\uff0c\u91cd\u5b9a\u5411\u4e0b\u8f7d\u5e76\u4fdd\u62a4\u516c\u5171\u6839\u76ee\u5f55",
            PageFeature.STORAGE_PATH_MANAGEMENT,
            16
        ));
        storageFeatures = AppHelpers.normalizeBuffer(tmp);

        // Declared first and assigned below; the order d0 to d6 becomes the order of the final
        // list.
        FeatureDescriptor d0;
        FeatureDescriptor d1;
        FeatureDescriptor d2;
        FeatureDescriptor d3;
        FeatureDescriptor d4;
        FeatureDescriptor d5;
        FeatureDescriptor d6;

        d0 = new FeatureDescriptor(
            "home_customize",
            "\u9996\u9875\u5b9a\u5236",
            "\u7ba1\u7406\u300c\u9996\u9875\u300d\u9876\u90e8\u63a7\u4ef6\u548c\u5185\u5bb9\u677f\u5757",
            PageFeature.HOME_CUSTOMIZE,
            true
        );

        d1 = new FeatureDescriptor(
            "file_page_customize",
            "\u6587\u4ef6\u9875\u5b9a\u5236",
            "\u7ba1\u7406\u300c\u6587\u4ef6\u300d\u9875\u63d0\u793a\u63a7\u4ef6\u548c\u8f6c\u5b58\u6210\u529f\u5f39\u7a97\u5e7f\u544a",
            PageFeature.FILE_PAGE_CUSTOMIZE,
            true
        );

        d2 = new FeatureDescriptor(
            "download_page_customize",
            "\u4e0b\u8f7d\u9875\u5b9a\u5236",
            "\u7ba1\u7406\u300c\u4e0b\u8f7d\u300d\u9875\u9762\u4e2d\u7684\u63a8\u5e7f\u5e7f\u544a\u548c\u63d0\u793a\u63a7\u4ef6",
            PageFeature.DOWNLOAD_PAGE_CUSTOMIZE,
            true
        );

        d3 = new FeatureDescriptor(
            "search_page_customize",
            "\u641c\u7d22\u9875\u5b9a\u5236",
            "\u7ba1\u7406\u641c\u7d22\u9875\u9762\u5165\u53e3\u3001\u63a8\u8350\u63d0\u793a\u8bcd\u3001\u5386\u53f2\u8bb0\u5f55\u548c\u63a8\u8350\u5185\u5bb9",
            PageFeature.SEARCH_PAGE_CUSTOMIZE,
            true
        );

        d4 = new FeatureDescriptor(
            "my_page_customize",
            "\u6211\u7684\u9875\u5b9a\u5236",
            "\u7ba1\u7406\u300c\u6211\u7684\u300d\u9875\u9762\u4e2d\u7684\u7eed\u8d39\u63d0\u793a\u3001\u6e38\u620f\u4e2d\u5fc3\u3001\u6a2a\u5e45\u5e7f\u544a\u4e0e\u670d\u52a1\u5165\u53e3",
            PageFeature.MY_PAGE_CUSTOMIZE,
            true
        );

        d5 = new FeatureDescriptor(
            "member_card_customize",
            "\u4f1a\u5458\u5361\u7247\u5b9a\u5236",
            "\u7ba1\u7406\u300c\u6211\u7684\u300d\u9875\u4f1a\u5458\u5361\u7247\u80cc\u666f\u3001\u70b9\u51fb\u4e8b\u4ef6\u3001\u8fd0\u8425\u6d3b\u52a8\u5165\u53e3\u3001\u7b49\u7ea7\u798f\u5229\u548c\u7eed\u8d39\u6309\u94ae",
            PageFeature.MEMBER_CARD_CUSTOMIZE,
            true
        );

        d6 = new FeatureDescriptor(
            "custom_bottom_bar",
            "\u5e95\u680fTab\u5b9a\u5236",
            "\u81ea\u5b9a\u4e49\u9690\u85cf\u5e95\u90e8\u5bfc\u822a\u680f\u4e2d\u7684\u6307\u5b9a Tab",
            PageFeature.BOTTOM_BAR_CUSTOMIZE,
            true
        );

        // Array order fixes list order: home, file page, download page, search page, my page,
        // member card, bottom bar.
        customizeFeatures = ArrayUtils.listOf(
            new FeatureDescriptor[]{d0, d1, d2, d3, d4, d5, d6}
        );
        // The shared EmptyList.INSTANCE, so the default source holds no descriptors.
        defaultSource = EmptyList.INSTANCE;
    }
}
