/*
 * Packs several small UI and reflection actions into one ObjectSupplier. The op value picks the
 * branch in get, and the four untyped arguments are cast to whatever that branch needs. The caller
 * must therefore pass them in the order and with the types the chosen op expects, or get fails
 * with a ClassCastException. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchTask implements ObjectSupplier {
    /**
     * Selects the branch in get; any value other than 0 to 3 reaches the default branch, which
     * does the same cleanup as op 4.
     */
    public final int op;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * p1 to p4 map to arg0 to arg3, and op is the last parameter.
     */
    public SwitchTask(Object p1, Object p2, Object p3, Object p4, int op) {
        this.op = op;
        this.arg0 = p1;
        this.arg1 = p2;
        this.arg2 = p3;
        this.arg3 = p4;
    }

    @Override
    public final Object get() {
        int op = this.op;
        Activity activity = null;
        Unit unit = Unit.INSTANCE;
        switch (op) {
            case 0 -> {
                AtomicBoolean done = (AtomicBoolean) this.arg0;
                List<Method> methods = (List<Method>) this.arg1;
                TaskDispatcher dispatcher = (TaskDispatcher) this.arg2;
                // Run the methods only once
                if (done.compareAndSet(false, true)) {
                    for (Method method : methods) {
                        Object result;
                        try {
                            // Each method is called with no arguments and arg3 as the receiver. A
                            // failure is handed to the dispatcher, and the loop moves on to the
                            // next method.
                            result = method.invoke(this.arg3, (Object[]) null);
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        Throwable failure = LambdaBase.throwableOf(result);
                        if (failure != null) {
                            dispatcher.transform(failure);
                        }
                    }
                }
                return unit;
            }

            case 1 -> {
                SharedPreferences sp = (SharedPreferences) this.arg0;
                BooleanHolder bgUpdated = (BooleanHolder) this.arg1;
                Context context = (Context) this.arg2;
                SkinColorAdapterHolder updater = (SkinColorAdapterHolder) this.arg3;

                // The null default makes a missing key fall through to the toast branch, the same
                // as a blank value.
                String uri = sp.getString("member_card_background_uri", null);
                // Binds a non-blank saved uri unless the background is already updated; a missing
                // uri shows the toast.
                if (uri != null && !StringUtils.isBlank(uri)) {
                    if (!bgUpdated.value) {
                        updater.bind(uri);
                    }
                } else {
                    Toast.makeText(context, "无法读取会员卡背景图片", Toast.LENGTH_SHORT).show();
                }
                return unit;
            }

            case 2 -> {
                Context context = (Context) this.arg0;
                AlertDialog dialog = (AlertDialog) this.arg1;
                ScrollView scrollView = (ScrollView) this.arg2;
                HookCallback callback = (HookCallback) this.arg3;

                // Only an Activity context can be checked for finishing or destroyed; any other
                // context skips those two checks.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                // The dialog is dismissed only if it is showing and its activity is neither
                // finishing nor destroyed; otherwise the callback is not called either.
                if (dialog.isShowing() && (activity == null || !activity.isFinishing())
                        && (activity == null || !activity.isDestroyed())) {
                    // The scroll position is read before dismiss, so the callback receives the
                    // offset the dialog was showing.
                    int scrollY = scrollView.getScrollY();
                    dialog.dismiss();
                    callback.transform(scrollY);
                }
                return unit;
            }

            case 3 -> {
                Handler handler = (Handler) this.arg0;
                DelayedButtonEnabler enabler = (DelayedButtonEnabler) this.arg1;
                Context context = (Context) this.arg2;
                TextView statusView = (TextView) this.arg3;
                // Removing first keeps only one enabler pending, so repeated calls restart the
                // one-second delay instead of stacking.
                handler.removeCallbacks(enabler);
                AppHelpers.bindScanStatus(statusView, context);
                handler.postDelayed(enabler, 1000L);
                return unit;
            }

            case 4 -> {
                SharedPreferences settings = (SharedPreferences) this.arg0;
                PrefChangeListener listener = (PrefChangeListener) this.arg1;
                Handler handler = (Handler) this.arg2;
                ActionRunnable runnable = (ActionRunnable) this.arg3;

                // Detaches the preference listener and drops any pending runnable, so neither
                // fires after this cleanup.
                settings.unregisterOnSharedPreferenceChangeListener(listener);
                handler.removeCallbacks(runnable);
                return unit;
            }

            default -> {
                SharedPreferences settings = (SharedPreferences) this.arg0;
                PrefChangeListener listener = (PrefChangeListener) this.arg1;
                Handler handler = (Handler) this.arg2;
                ActionRunnable task = (ActionRunnable) this.arg3;

                settings.unregisterOnSharedPreferenceChangeListener(listener);
                handler.removeCallbacks(task);
                return unit;
            }
        }
    }
}
