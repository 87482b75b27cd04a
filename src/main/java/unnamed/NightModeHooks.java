/*
 * Builds one static ChainInfoThemeHooks named IntlSystemNightModeSyncHook at class load, feeding
 * its ChainInfo a method resolver, a dark-skin check, the skin-change method names and the single
 * tab method name.
 */
package unnamed;

import java.util.List;

public abstract class NightModeHooks {
    public static final ChainInfoThemeHooks HOOK;

    static {
        ContextBinder instance2 = ContextBinder.INSTANCE;
        TypedPredicate switchCheckedName = new TypedPredicate(1, instance2, ContextBinder.class, "ensureDarkSkinAvailable", "ensureDarkSkinAvailable(Landroid/content/Context;)Z", 2);
        ChangeSkinMethodResolver instance = ChangeSkinMethodResolver.INSTANCE;
        // Bound reference to ChangeSkinMethodResolver.resolve, mapping a ClassLoader to a Method;
        // it is passed to ChainInfo ahead of the Context predicate.
        FunctionRef switchCheckedName2 = new FunctionRef(1, instance, ChangeSkinMethodResolver.class, "resolve", "resolve(Ljava/lang/ClassLoader;)Ljava/lang/reflect/Method;", 3);
        List<String> funcNameList = SkinChangeMethodNames.methodNames;
        List<String> updateTabsFuncNameList = AppHelpers.singletonListOf("initTabsSkin");
        ChainInfo mainHookChain = new ChainInfo(switchCheckedName2, switchCheckedName, funcNameList, updateTabsFuncNameList);
        ChainInfoThemeHooks intlSystemThemeHooks = new ChainInfoThemeHooks("IntlSystemNightModeSyncHook", mainHookChain);
        HOOK = intlSystemThemeHooks;
    }
}
