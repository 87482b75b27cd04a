package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The hook plan: at start, each feature rule that passes for this host and these settings runs its
 * installers with the host class loader. The installers that check their own switches sit under
 * the rules that only need a ready host (21 and 22).
 */
public final class HookPlan {
    /**
     * The onCreateView hook and aboutMeRender share this name, so both act on the same page class.
     */
    public static final String ABOUT_ME_TOP = "com.baidu.netdisk.ui.aboutme.view.AboutMeTopFragmentHeteromo";

    /** On both hosts, the splash page starts with the ad filter while the splash switch is on. */
    public static final Transformer NAVIGATE_AD_FILTER = hookOf("com.baidu.netdisk.ui.Navigate", "onCreate", new Class[]{Bundle.class}, new HookInterceptor4(25));

    /** On both hosts, the start tells the system UI whether the adaptive start splash is on. */
    public static final Transformer ANNOUNCE_SPLASH = loader -> PackageChecks.announce(AppConfig.appContext);

    /** The root guard on both hosts: the host's own folders in the storage root are refused. */
    public static final Object[] ROOT_GUARD = {new FeatureRule(9),
            hookOf("java.io.File", "mkdir", new Class[0], new HookDispatcher5(3)),
            hookOf("java.io.File", "mkdirs", new Class[0], new HookDispatcher5(3)),
            hookOf("java.nio.file.Files", "createDirectory", new Class[]{Path.class, FileAttribute[].class}, new HookDispatcher5(4)),
            hookOf("java.nio.file.Files", "createDirectories", new Class[]{Path.class, FileAttribute[].class}, new HookDispatcher5(4))};

    /** Each row: the feature rule, then the installers it starts on the domestic hosts. */
    public static final Object[][] DOMESTIC = {
            {new FeatureRule(20), new HookInstaller(23), new HookInstaller(19)},
            {new FeatureRule(21), new HookInstaller(12), new HookInstaller(14), new HookInstaller(15),
                    new HookInstaller(16), new HookInstaller(17), new HookInstaller(18), new HookInstaller(20),
                    new HookInstaller(21), new HookInstaller(22), new HookInstaller(24), new HookInstaller(28),
                    onlyIf(() -> AppConfig.settings.isNotificationPromptBlocked, loader -> PushGuideHook.hookPushGuideDialog((ClassLoader) loader)),
                    ANNOUNCE_SPLASH,
                    onlyIf(GameCenterDualFlagChecker::isGameCenterRemoveEnabled, dexNamed("gameCenterCanShow", new HookInterceptor(1))),
                    onlyIf(GameCenterDualFlagChecker::isGameCenterRemoveEnabled, dexNamed("fetchGameCenterConfig", new HookInterceptor(2))),
                    onlyIf(() -> AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isGarbageCleanServiceRegisterDisabled,
                            dexNamed("registerGarbageCleanService", new HookInterceptor(3))),
                    onlyIf(() -> AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isDatapackSocketRegisterDisabled,
                            dexNamed("registerSocket", new HookDispatcher(29)))},
            {new FeatureRule(22), new HookInstaller(13), new HookInstaller(25)},
            {new FeatureRule(20), NAVIGATE_AD_FILTER},
            ROOT_GUARD,
            {new FeatureRule(1), hookOf(ABOUT_ME_TOP, "onCreateView", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                    new HookInterceptor(13)), aboutMeRender(new HookInterceptor(15))},
            {new FeatureRule(0), nightMode(DomesticNightModeSyncHookHolder.hook)},
            homeRow(),
    };

    /**
     * On the international host: the settings entry on the same "About me" page, the splash state
     * that the system UI learns, the activity events that end the start phase, the delayed
     * floating-helper registrations and feed preload, the launch hand-off's window flags, and the
     * splash page that leaves at once while the hot-start splash is removed.
     */
    public static final Object[][] INTL = {
            {new FeatureRule(22), (Transformer) loader -> {
                ModuleEntryRegistry.register((ClassLoader) loader, "IntlAboutMeModuleEntryHook");
                return Unit.INSTANCE;
            }},
            {new FeatureRule(20), NAVIGATE_AD_FILTER},
            {new FeatureRule(0), nightMode(NightModeHooks.HOOK)},
            ROOT_GUARD,
            {new FeatureRule(21), ANNOUNCE_SPLASH, onlyIf(() -> FloatingHelperDelayer.isStartupDelayEnabled() || FeedPreloadDelayer.isEnabled(),
                    hookOf("android.app.Activity", "onCreate", new Class[]{Bundle.class}, new HookInterceptor4(18))),
                    onlyIf(() -> FloatingHelperDelayer.isStartupDelayEnabled() || FeedPreloadDelayer.isEnabled(),
                            hookOf("android.app.Activity", "onResume", new Class[0], new HookInterceptor4(19))),
                    onlyIf(FloatingHelperDelayer::isStartupDelayEnabled, hookOf("android.app.Application", "registerActivityLifecycleCallbacks",
                            new Class[]{Application.ActivityLifecycleCallbacks.class}, new HookInterceptor4(20))),
                    onlyIf(() -> AppConfig.settings.isIntlSplashStartupAccelerateEnabled, hookOf("android.app.Activity", "startActivityForResult",
                            new Class[]{Intent.class, int.class, Bundle.class}, new HookInterceptor4(23))),
                    onlyIf(() -> AppConfig.settings.isIntlSplashStartupAccelerateEnabled,
                            hookOf("android.view.View", "setSystemUiVisibility", new Class[]{int.class}, new HookInterceptor4(27))),
                    onlyIf(() -> AppConfig.settings.isIntlSplashStartupAccelerateEnabled,
                            hookOf("android.view.Window", "addFlags", new Class[]{int.class}, new HookInterceptor4(28))),
                    onlyIf(FeedPreloadDelayer::isEnabled, loader -> FeedPreloadDelayer.install((ClassLoader) loader)),
                    onlyIf(() -> AppConfig.settings.isHotStartSplashRemoveEnabled,
                            hookOf("com.baidu.netdisk.advertise.ui.SplashAdActivity", "onCreate", new Class[]{Bundle.class}, new HookInterceptor4(21)))},
    };

    /** An installer that runs only while its feature's switches are on, so that a host with them off gets no hook. */
    public static Transformer onlyIf(BooleanSupplier on, Transformer installer) {
        // The switches are read once, when the installer runs at start. A switch turned on later
        // takes effect on the next start. Unit.INSTANCE keeps the result the same as an installed
        // hook's.
        return loader -> on.getAsBoolean() ? installer.transform(loader) : Unit.INSTANCE;
    }

    /** Night mode: each resumed or reconfigured host activity takes the skin of the system's mode. */
    public static Transformer nightMode(ChainInfoThemeHooks hooks) {
        return loader -> {
            XposedInterface.Hooker follow = chain -> {
                Object result = chain.proceed();
                // The cast holds because this hooker is only installed on Activity methods.
                Activity activity = (Activity) chain.getThisObject();
                // A weak reference, so the hooks do not keep a finished activity alive.
                hooks.activityRef = new WeakReference(activity);
                hooks.active = true;
                hooks.applyTheme((ClassLoader) loader, activity);
                return result;
            };
            // One hooker for both events, so a change of system mode while the activity stays on
            // screen also reskins it.
            hookOf("android.app.Activity", "onResume", new Class[0], follow).transform(loader);
            return hookOf("android.app.Activity", "onConfigurationChanged", new Class[]{Configuration.class}, follow).transform(loader);
        };
    }

    /** An installer that hooks the about-me card's render entry, which runs after each render of the card. */
    public static Transformer aboutMeRender(XposedInterface.Hooker hooker) {
        return loader -> {
            Class page = HookLog.findClass((ClassLoader) loader, ABOUT_ME_TOP);
            Method render = page != null ? AppHelpers.findCenterConfigMethod(page) : null;
            // A missing page class or render method leaves no hook and logs nothing, unlike
            // hookOf.
            if (render != null) {
                HookLog.mainHook.hook(render).intercept(hooker);
            }
            return Unit.INSTANCE;
        };
    }

    /** An installer that hooks each host method of that name that DexKit finds. */
    public static Transformer dexNamed(String methodName, XposedInterface.Hooker hooker) {
        return loader -> {
            // Every method found gets the same hooker; when none is found, nothing is hooked and
            // nothing is logged.
            for (Method method : AppHelpers.resolveAll((ClassLoader) loader, "domestic_named_" + methodName, AppHelpers.namedMethods(methodName, ""), -1)) {
                HookLog.mainHook.hook(method).intercept(hooker);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * An installer that hooks the named method, of the framework or of the host, with the hooker;
     * with no parameter types, every method of that name that the class declares.
     */
    public static Transformer hookOf(String className, String methodName, Class[] params, XposedInterface.Hooker hooker) {
        return hookEach(className, methodName, params, method -> hooker);
    }

    /** As hookOf, with the hooker that hookerOf makes for each method found. */
    public static Transformer hookEach(String className, String methodName, Class[] params, Transformer hookerOf) {
        return loader -> {
            Class owner = HookLog.findClass((ClassLoader) loader, className);
            List<Method> methods = new ArrayList<>();
            // With params null, every declared overload of the name is taken; otherwise only the
            // exact signature. Only the class's own declarations are searched, never inherited
            // ones.
            for (Method method : owner == null ? new Method[0] : params != null
                    ? new Method[]{HookLog.findDeclaredMethod(owner, methodName, params)} : owner.getDeclaredMethods()) {
                // Drops the null from a failed exact lookup and the other names from
                // getDeclaredMethods.
                if (method != null && method.getName().equals(methodName)) {
                    methods.add(method);
                }
            }
            if (methods.isEmpty()) {
                // Only a warning. The installer returns normally, so a missing hook point does not
                // stop the rest of the plan.
                HookLog.warn("[HookPlan] " + className + "." + methodName + " NOT FOUND");
            }
            for (Method method : methods) {
                method.setAccessible(true);
                // hookerOf is called once per method, so a hooker can depend on its method;
                // sectionBlock reads the return type.
                HookLog.mainHook.hook(method).intercept((XposedInterface.Hooker) hookerOf.transform(method));
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * The home page's hook points: banner, search box animation and icon, the views to hide, and
     * the save card's view and data, the memories card and the recent card while their sections
     * are hidden.
     */
    public static Object[] homeRow() {
        // Called while DOMESTIC is initialised, so the plan keeps the spec as it stood then. Later
        // changes to searchboxSpec do not reach it.
        HomeCustomizeHookPoints points = HomeSearchboxConfig.searchboxSpec;
        List row = new ArrayList(ArrayUtils.listOf(new FeatureRule(6),
                hookOf(points.searchboxFragmentClassName, "initBanner", null, new HookInterceptor4(10)),
                hookOf(points.searchboxFragmentClassName, "startSearchBoxAnim", null, new HookInterceptor4(12)),
                hookOf(points.searchboxFragmentClassName, "onViewCreated", new Class[]{View.class, Bundle.class}, new HookInterceptor4(13)),
                hookOf(points.home25aiContextCompanionClassName, points.loadHomeBannerMethodName, null, new HookInterceptor4(15))));
        for (Object name : points.homeRootFragmentClassNames) {
            row.add(hookOf((String) name, "onCreateView", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, new HookInterceptor4(8)));
        }
        for (Object name : CollectionUtils.plus(points.feedFragmentClassNames, points.toolbarFragmentClassNames)) {
            row.add(hookOf((String) name, "onViewCreated", new Class[]{View.class, Bundle.class}, new HookInterceptor4(9)));
        }
        Transformer saveCardBlock = method -> new MultiHooker("save card", ((Method) method).getDeclaringClass(), method, 4);
        Transformer storyCardBlock = sectionBlock("story card", () -> AppConfig.settings.isHomeMemoriesSectionHidden);
        Transformer recentCardBlock = sectionBlock("recent card", () -> AppConfig.settings.isHomeRecentSectionHidden);
        row.add(hookEach(points.storyCardRenderContextClassName, points.storyCardRenderMethodName, null, storyCardBlock));
        for (Object name : points.feedFragmentClassNames) {
            row.add(hookEach((String) name, points.feedSaveCardRenderMethodName, null, saveCardBlock));
            row.add(hookEach((String) name, points.feedStoryCardRenderMethodName, null, storyCardBlock));
            row.add(hookEach((String) name, points.feedRecentCardRenderMethodName, null, recentCardBlock));
        }
        for (Object name : points.saveCardViewModelClassNames) {
            for (Object method : CollectionUtils.plus(points.saveCardNoArgBlockedMethodNames, points.saveCardRedPotMethodNames)) {
                // No-argument names hook only the zero-parameter overload; red-pot names hook
                // every overload.
                boolean noArg = points.saveCardNoArgBlockedMethodNames.contains(method);
                row.add(hookEach((String) name, (String) method, noArg ? new Class[0] : null, saveCardBlock));
            }
        }
        return row.toArray();
    }

    /**
     * As the save card blocker, for a home section under its own switch: while it is hidden, a set-up
     * call is skipped and a card view that the host builds is collapsed.
     */
    static Transformer sectionBlock(String label, BooleanSupplier hidden) {
        return method -> (XposedInterface.Hooker) chain -> {
            // Read on each call, so a section switch acts at once without re-hooking.
            if (!AppConfig.settings.isHomeCustomizeEnabled || !hidden.getAsBoolean()) {
                return chain.proceed();
            }
            // For a void method the original is skipped entirely. Otherwise it runs, and its
            // result is hidden and handed back unchanged.
            Object view = ((Method) method).getReturnType() == void.class ? null : chain.proceed();
            // A result that is not a View passes null to hide.
            HomeCustomizeUtil.hide(view instanceof View ? (View) view : null);
            HookLog.info("[HomeCustomizeHook] " + label + " blocked: " + ((Method) method).getDeclaringClass().getName() + "." + ((Method) method).getName());
            return view;
        };
    }

    /** The installers for this host's main process under these settings, in plan order. */
    public static List<Transformer> choose(HostProfile profile, SettingsSnapshot settings) {
        // The derived flags come from what the host offers, not from the user's switches.
        Set keys = profile.capabilities.features.availableKeys;
        ReadyPathInfo info = new ReadyPathInfo(new HookPlanHostContext(profile.id, profile.capabilities.dexKit.name, true, false, false, keys));
        DerivedSettings derived = new DerivedSettings(keys.contains("member_card_customize"), keys.contains("home_customize"),
                keys.contains("file_page_customize"), keys.contains("download_page_customize"),
                keys.contains("search_page_customize"), keys.contains("my_page_customize"));
        List<Transformer> installers = new ArrayList<>();
        // Any id without the "_intl" suffix, an unknown host included, gets the domestic table.
        for (Object[] row : profile.id.endsWith("_intl") ? INTL : DOMESTIC) {
            // row[0] must be a FeatureRule and the rest Transformers. Rows keep table order, and
            // one rule may open several rows, as rule 20 does twice in DOMESTIC.
            if (((FeatureRule) row[0]).test(info, settings, derived)) {
                for (int i = 1; i < row.length; i++) {
                    installers.add((Transformer) row[i]);
                }
            }
        }
        return installers;
    }

    public static void install(HostProfile profile, ClassLoader classLoader) {
        // AppConfig.settings must be set before this; every onlyIf and rule reads it.
        for (Transformer installer : choose(profile, AppConfig.settings)) {
            // Each installer has its own try, so one that throws is logged and the others still
            // install.
            try {
                installer.transform(classLoader);
            } catch (Throwable t) {
                HookLog.logThrowable(t);
            }
        }
    }
}
