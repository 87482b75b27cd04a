/*
 * Holds one static hook description for night-mode sync. It pairs a reflective resolver for the
 * skin-change method with the candidate method names and the single name initTabsSkin.
 */
package unnamed;

public abstract class DomesticNightModeSyncHookHolder {

    public static final ChainInfoThemeHooks hook = new ChainInfoThemeHooks(
        "DomesticSystemNightModeSyncHook",
        new ChainInfo(
            new FunctionRef(1, ChangeSkinMethodResolver.INSTANCE, ChangeSkinMethodResolver.class, "resolve",
                "resolve(Ljava/lang/ClassLoader;)Ljava/lang/reflect/Method;", 3),
            null,
            SkinChangeMethodNames.methodNames,
            AppHelpers.singletonListOf("initTabsSkin")
        ));
}
