package com.xiyunmn.puredupan.hook;

import android.app.Application;
import android.content.Context;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import unnamed.AppConfig;
import unnamed.ConfigStore;
import unnamed.DexKitWarmUp;
import unnamed.HookDispatcher5;
import unnamed.HookPlan;
import unnamed.HookProvider;
import unnamed.HostConfig;
import unnamed.HostDexKitTargetRegistries;
import unnamed.HostRuntimeInfo;
import unnamed.HookLog;
import unnamed.HostProfile;
import unnamed.MultiHooker;
import unnamed.SplashIconHook;
import unnamed.StateHolder;

/**
 * The module's entry: the framework creates it and hands it each package it is loaded into. In a
 * host process that its profile lists, it hooks the application's attach; the features are
 * installed once the host application is attached.
 */
public class MainHook extends XposedModule {
    @Override
    public void onPackageLoaded(PackageLoadedParam param) {
        if (param.getPackageName().equals("com.android.systemui")) {
            // The system UI draws the hosts' start splash: it learns which hosts turned the
            // adaptive splash on, and their icon is masked there.
            HookLog.mainHook = this;
            try {
                // A missing attach method is only logged. The legacy icon hook is installed either
                // way.
                hook(Application.class.getDeclaredMethod("attach", Context.class)).intercept(new HookDispatcher5(5));
            } catch (NoSuchMethodException e) {
                HookLog.logThrowable(e);
            }
            SplashIconHook.INSTANCE.installLegacyIconHook(param.getClassLoader());
            return;
        }
        HostProfile profile = ConfigStore.find(param.getPackageName());
        // Unknown packages, and host processes missing from the profile's list, get no hook at
        // all.
        if (profile == null || !profile.attachHookProcessNames.contains(param.getProcessName())) {
            return;
        }
        // Set only for a listed host process, and before the hook, so that anything logged from
        // here on names this host.
        HookLog.mainHook = this;
        HookLog.hostPackageName = param.getPackageName();
        try {
            // Any failure is logged rather than thrown, so the host keeps starting without the
            // module.
            hook(Application.class.getDeclaredMethod("attach", Context.class)).intercept(new MultiHooker(this, new StateHolder(profile), param.getClassLoader()));
            HookLog.info("[MainHook] loaded in " + param.getProcessName() + " (" + profile.id + ")");
        } catch (Throwable e) {
            HookLog.logThrowable(e);
        }
    }

    /**
     * Runs around the host application's attach. The original attach runs first, so the context is
     * usable. Then the settings are read, the hook plan installed and, where allowed, the startup
     * DexKit scan started. The original result is returned unchanged.
     */
    public static Object onIntercept(MainHook mainHook, StateHolder stateHolder, ClassLoader classLoader, XposedInterface.Chain chain) {
        Object result = chain.proceed();
        Context context = (Context) chain.getThisObject();
        AppConfig.appContext = context;
        // The settings are read once here. Hooks read AppConfig.settings, so later changes are
        // seen only once a new snapshot replaces it.
        AppConfig.putSettingsState("attach", AppConfig.snapshot(AppConfig.getPreferences(context)));
        HookLog.info("[MainHook] host application attached: " + stateHolder.state.packageName);
        HostProfile profile = stateHolder.state;
        HookPlan.install(profile, classLoader);
        HostConfig config = profile.capabilities;
        HostRuntimeInfo info = new HostRuntimeInfo(profile.id, profile.packageName, config.dexKit.name, config.features.availableKeys, config.dexKit.entries);
        // The scan starts only when the snapshot just stored allows DexKit. Otherwise the registry
        // is never looked up.
        if (AppConfig.settings.isDexKitSupported) {
            HookProvider registry = HostDexKitTargetRegistries.findRegistry(info);
            DexKitWarmUp.startScan(registry.getHookListForApp(info, AppConfig.settings, classLoader), registry.getHookList(), false, "startup", false, null);
        }
        return result;
    }
}
