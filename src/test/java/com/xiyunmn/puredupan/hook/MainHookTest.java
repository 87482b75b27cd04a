package com.xiyunmn.puredupan.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import io.github.libxposed.api.XposedFramework;
import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.ConfigStore;
import unnamed.HookPlan;

@RunWith(RobolectricTestRunner.class)
public class MainHookTest {
    @Test
    public void hostApplicationAttachLoadsTheSettings() throws Exception {
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk", getClass().getClassLoader());
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        assertEquals(1, framework.hooks.get(attach).size());

        Application application = new Application();
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        AppConfig.getPreferences(base).edit().putBoolean("home_customize", true).commit();
        framework.invoke(attach, application, base);

        assertSame(base, application.getBaseContext());
        assertSame(application, AppConfig.appContext);
        assertNotNull(AppConfig.settings);
        assertTrue(AppConfig.settings.isHomeCustomizeEnabled);
    }

    @Test
    public void thePlanInstallsTheHooksOfTheSwitchedOnFeatures() throws Exception {
        Method init = com.baidu.netdisk.service.ClientComputeManager.class.getDeclaredMethod("init", Context.class);
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        AppConfig.getPreferences(base).edit().clear().commit();
        assertFalse(attachedHooks(base).containsKey(init));

        AppConfig.getPreferences(base).edit().putBoolean("performance_optimize", true).putBoolean("disable_thumbnail_operator_service", true).commit();
        assertEquals(1, attachedHooks(base).get(init).size());
        assertTrue(HookPlan.choose(ConfigStore.find("com.baidu.drive.app"), AppConfig.settings).isEmpty());
    }

    private Map<java.lang.reflect.Executable, List<XposedInterface.Hooker>> attachedHooks(Context base) throws Exception {
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk", getClass().getClassLoader());
        framework.invoke(Application.class.getDeclaredMethod("attach", Context.class), new Application(), base);
        return framework.hooks;
    }

    @Test
    public void otherPackagesAndProcessesGetNoHook() {
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), "com.example.other", "com.example.other", getClass().getClassLoader());
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk:remote", getClass().getClassLoader());
        assertTrue(framework.hooks.isEmpty());
    }
}
