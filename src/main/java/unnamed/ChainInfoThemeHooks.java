package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.reflect.Method;

/**
 * Keeps a host activity's skin in step with the system's night mode while the switch is on: the
 * host's skin-change method is called with the dark skin at night and the light one by day, once
 * per change, then the tabs are refreshed.
 */
public final class ChainInfoThemeHooks {
    public final String name;
    public final ChainInfo chain;
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held through a Reference so the activity can still be collected; applyTheme skips once it is
     * gone.
     */
    public Reference activityRef;
    /** The night state last applied to the activity. */
    public Object activityState;
    public boolean stateApplied;
    public boolean active;
    public boolean pending;
    public boolean flag;
    public boolean waiting;

    public ChainInfoThemeHooks(String name, ChainInfo chain) {
        this.name = name;
        this.chain = chain;
    }

    /** Whether the activity shows its night configuration now. */
    public final Object captureActivityState(ClassLoader classLoader, Activity activity) {
        // Reads only the night bits of uiMode; the result is a boxed Boolean.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public final void applyTheme(ClassLoader classLoader) {
        applyTheme(classLoader, activityRef != null ? (Activity) activityRef.get() : null);
    }

    public final void applyTheme(ClassLoader classLoader, Activity activity) {
        // Nothing happens until active is set, or while the follow-system switch is off.
        if (activity == null || !active || !AppConfig.settings.isFollowSystemNightModeEnabled) {
            return;
        }
        Boolean night = AppHelpers.isSystemDarkUi();
        // Only a change is applied: the same night state twice calls the host once. On the first
        // call stateApplied is false, so it always applies.
        if (stateApplied && night.equals(activityState)) {
            return;
        }
        try {
            // Only a switch to dark checks availability. When the dark skin is missing no state is
            // recorded, so the next call checks again.
            if (night && chain.darkSkinCheck != null && !(Boolean) chain.darkSkinCheck.transform(activity)) {
                HookLog.info("[" + name + "] dark skin unavailable");
                return;
            }
            Method changeSkin = (Method) chain.resolver.transform(classLoader);
            if (changeSkin == null) {
                HookLog.info("[" + name + "] skin change method NOT FOUND");
                return;
            }
            // A static method, hence the null receiver; the arguments match the (Context, boolean)
            // signature the resolver requires.
            changeSkin.invoke(null, activity, night);
            for (Object method : chain.updateTabsFuncNameList) {
                HookLog.callMethod(activity, (String) method);
            }
            // State is recorded only after the skin and tabs changed. A throw leaves it unset, so
            // a later call retries.
            activityState = night;
            stateApplied = true;
            HookLog.info("[" + name + "] skin changed: dark=" + night);
        } catch (Throwable error) {
            HookLog.warn("[" + name + "] skin change failed: " + error);
        }
    }
}
