package unnamed;

import java.util.List;

/**
 * How a host changes its skin: the resolver of its skin-change method (ClassLoader to Method), the
 * check that its dark skin is there (Context to Boolean, none when it always is), the methods whose
 * calls are followed, and the methods that refresh the tabs after a change.
 */
public final class ChainInfo {
    public final Transformer resolver;
    public final Transformer darkSkinCheck;
    public final List funcNameList;
    public final List updateTabsFuncNameList;

    /**
     * darkSkinCheck may be null, meaning the dark skin is taken as present. The tab-refresh names
     * are called in list order after a change.
     */
    public ChainInfo(Transformer resolver, Transformer darkSkinCheck, List funcNameList, List updateTabsFuncNameList) {
        this.resolver = resolver;
        this.darkSkinCheck = darkSkinCheck;
        this.funcNameList = funcNameList;
        this.updateTabsFuncNameList = updateTabsFuncNameList;
    }
}
