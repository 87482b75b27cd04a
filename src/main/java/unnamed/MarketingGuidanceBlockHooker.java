/*
 * Wraps a hooked method on a marketing popup owner and, after the original call runs, may invoke a
 * dismiss method on the same object. The decision is made only on the main thread and only when
 * the configured target is in the blocked popup settings. Reflected field values are packed into a
 * Payload and passed to BlockRules.shouldBlock along with the mode. A failure while deciding means
 * no dismissal, and a failed dismissal is logged rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.util.Set;

public final class MarketingGuidanceBlockHooker implements XposedInterface.Hooker {
    public final MarketingPopup target;
    public final ReflectedFields fields;
    public final int mode;
    public final String label;

    public MarketingGuidanceBlockHooker(MarketingPopup target, ReflectedFields fields, int mode, String label) {
        this.target = target;
        this.fields = fields;
        this.mode = mode;
        this.label = label;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        MarketingPopup popup = this.target;
        ReflectedFields reflectedFields = this.fields;
        int i10 = this.mode;
        String str = this.label;
        chain.getClass();
        Object thisObject = chain.getThisObject();
        boolean z10 = false;
        // A static call has no this object, so nothing is read and the original runs unchanged.
        if (thisObject != null) {
            AppState appState = AppState.instance;
            if (HookUtils.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
                AppConfig appConfig = AppConfig.INSTANCE;
                if (AppConfig.settings.blockedMarketingPopups.contains(popup)) {
                    Object result;
                    try {
                        Object obj = reflectedFields.activityField.get(thisObject);
                        // Field values of the wrong type become null, so shouldBlock receives
                        // nulls instead of a cast exception.
                        Activity activity = obj instanceof Activity ? (Activity) obj : null;
                        Object obj2 = reflectedFields.hostField.get(thisObject);
                        // Without a host object there are no payload fields to read, so the popup
                        // is kept.
                        if (obj2 == null) {
                            z10 = false;
                        } else {
                            Set set = BlockRules.ruleSet;
                            Object obj3 = reflectedFields.firstIntField.get(obj2);
                            Object obj4 = reflectedFields.secondIntField.get(obj2);
                            Object obj5 = reflectedFields.thirdIntField.get(obj2);
                            Object obj6 = reflectedFields.textField.get(obj2);
                            Field field = reflectedFields.optionalIntField;
                            // Optional fields may be absent from the reflected set; their payload
                            // slots are then null and the flag counts as false.
                            Object obj7 = field != null ? field.get(obj2) : null;
                            Field field2 = reflectedFields.optionalTextField;
                            Object obj8 = field2 != null ? field2.get(obj2) : null;
                            Field field3 = reflectedFields.flagField;
                            z10 = BlockRules.shouldBlock(ActivityResolver.isInListedActivity(activity), i10, new Payload(obj3 instanceof Integer ? (Integer) obj3 : null, obj4 instanceof Integer ? (Integer) obj4 : null, obj5 instanceof Integer ? (Integer) obj5 : null, obj6 instanceof String ? (String) obj6 : null, obj7 instanceof Integer ? (Integer) obj7 : null, obj8 instanceof String ? (String) obj8 : null, field3 != null ? HookUtils.equalsNullable(field3.get(thisObject), Boolean.TRUE) : false));
                        }
                        result = Boolean.valueOf(z10);
                    } catch (Throwable th) {
                        result = new FailureResult(th);
                    }
                    // Any throwable while reading fields or evaluating rules leaves the decision
                    // at false.
                    z10 = false;
                    if (!(result instanceof FailureResult)) {
                        z10 = ((Boolean) result).booleanValue();
                    }
                }
            }
        }
        // The original method always runs before any dismissal, and its return value is passed
        // back unchanged.
        Object proceed = chain.proceed();
        if (z10) {
            String str2 = "dismiss ".concat(str);
            Object outcome;
            try {
                // The dismiss method is called on the same object with no arguments.
                reflectedFields.dismissMethod.invoke(thisObject, null);
                outcome = Unit.INSTANCE;
            } catch (Throwable th2) {
                outcome = new FailureResult(th2);
            }
            Throwable error = LambdaBase.throwableOf(outcome);
            if (error != null) {
                MainHook mainHook = HookLog.mainHook;
                // Only the exception's simple class name is logged, not its message or stack.
                CommonUtils.logJoined4Info("[MarketingGuidanceBlockHook] ", str2, ": ", error.getClass().getSimpleName());
            }
        }
        return proceed;
    }
}
