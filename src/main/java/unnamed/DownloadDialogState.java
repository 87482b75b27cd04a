package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The international host's non-Wi-Fi download dialogs being answered for the user: how often each
 * was clicked for, which are to stay hidden, and each one's download listener.
 */
public final class DownloadDialogState {
    public static final Map autoClicks = Collections.synchronizedMap(new WeakHashMap());
    public static final Set suppressed = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap()));
    public static final Map listeners = Collections.synchronizedMap(new WeakHashMap());

    /** Starts the download through the dialog's listener, as its use-traffic button would. */
    public static boolean handleDownload(SchedulerRestartInvoker invoker, Object listener, Object dialog, String label) {
        try {
            Method method = invoker.method;
            method.setAccessible(true);
            method.invoke(listener);
            HookLog.info("[IntlNonWifiDownloadDialogBlockHook] " + label + " answered: download started");
            return true;
        } catch (Throwable error) {
            HookLog.warn("[IntlNonWifiDownloadDialogBlockHook] " + label + " answer failed: " + error);
            return false;
        }
    }
}
