package com.xiyunmn.puredupan.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import io.github.libxposed.api.XposedFramework;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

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
    public void otherPackagesAndProcessesGetNoHook() {
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), "com.example.other", "com.example.other", getClass().getClassLoader());
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk:remote", getClass().getClassLoader());
        assertTrue(framework.hooks.isEmpty());
    }
}
