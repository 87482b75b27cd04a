package unnamed;

import android.app.Application;
import android.content.Context;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedFramework;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the module as the framework would in a host's main process: loads MainHook for the host
 * package (-Dhost=..., the domestic host by default), attaches the host application through the
 * framework, and prints what the module logged and hooked. -Don=key,key turns those settings on
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleStart {
    @Test
    public void start() throws Exception {
        // Without -Dhost, the domestic host's package is loaded. The same name is passed in both
        // of the framework's name slots.
        String host = System.getProperty("host", "com.baidu.netdisk");
        android.content.SharedPreferences.Editor settings = AppConfig.getPreferences(RuntimeEnvironment.getApplication()).edit();
        // Empty keys are skipped, so an unset -Don, or stray commas in it, turns nothing on.
        for (String key : System.getProperty("on", "").split(",")) {
            if (!key.isEmpty()) {
                settings.putBoolean(key, true);
            }
        }
        // Committed before the module loads, so the snapshot taken at attach sees these values.
        settings.commit();
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), host, host, getClass().getClassLoader());
        // Calling attach through the framework runs the module's attach hook just as a host start
        // would.
        framework.invoke(Application.class.getDeclaredMethod("attach", Context.class), new Application(),
                RuntimeEnvironment.getApplication().getBaseContext());
        // Waits at most 50 × 100 ms = 5 s for the startup DexKit scan, so its log lines are
        // printed too. A scan still running after that is not awaited.
        for (int i = 0; i < 50 && DexKitWarmUp.scanRunning.get(); i++) {
            Thread.sleep(100);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ModuleHook")) {
            System.out.println(item.msg);
        }
        System.out.println("hooks: " + framework.hooks.keySet());
    }
}
