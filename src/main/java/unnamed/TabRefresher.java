/*
 * Makes the host's selected bottom tab pick up a new skin without rebuilding the page. refresh
 * calls the host's select method by reflection, reads the tab container and the selected index,
 * and only when the index falls within the container's children does it toggle that child's
 * selected state, invalidate it and log which tab it was. Any reflection or cast failure is caught
 * and logged with the reason, so a skin change never throws from here.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;

/**
 * Redraws the host's selected bottom tab after a skin change, so it shows the new skin: the tab is
 * selected again and its view toggled. pendingCompletion holds the skin change waiting for its
 * tab update; pendingRefresh the change being applied.
 */
public final class TabRefresher {
    public final String tag;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TabReflectionInfo tabInfo;
    public PendingCompletion pendingCompletion;
    public Object pendingRefresh;
    public boolean skipNextRefresh;
    public Reference lastActivityRef;

    public TabRefresher(String tag) {
        this.tag = tag;
    }

    public final void logDebug(String message) {
        HookLog.debug("[" + tag + "] " + message);
    }

    public final void logError(String message) {
        HookLog.error("[" + tag + "] " + message);
    }

    public final void refresh(Activity activity, TabReflectionInfo info, String reason) {
        try {
            // The select method runs first, so the index read afterwards is the one it has just
            // settled on.
            info.selectMethod.invoke(activity);
            ViewGroup tabs = (ViewGroup) info.tabField.get(activity);
            int index = info.indexField.getInt(activity);
            // The range check keeps getChildAt from returning null for an index the container does
            // not have, including the negative values the index field may hold.
            if (tabs != null && index >= 0 && index < tabs.getChildCount()) {
                View child = tabs.getChildAt(index);
                refreshTab(activity, child, info);
                bindTab(child, info);
                logDebug("selected tab refreshed: " + describeTab(activity, child) + " (" + reason + ")");
            }
        } catch (Throwable t) {
            logError("selected tab refresh FAILED (" + reason + "): " + t.getMessage());
        }
    }

    public final void refreshTab(Activity activity, View tab, TabReflectionInfo info) {
        // Setting false before true makes the view go through a real state change even when it is
        // already selected, so its state-based drawables are re-resolved.
        tab.setSelected(false);
        tab.setSelected(true);
    }

    public static void bindTab(View tab, TabReflectionInfo info) {
        tab.invalidate();
    }

    public static String describeTab(Activity activity, View tab) {
        int id = tab.getId();
        // A view with a real id is named by its resource entry name; NO_ID (-1) and 0 fall back to
        // the view's class name, because neither has an entry name to look up.
        return id != View.NO_ID && id != 0 ? activity.getResources().getResourceEntryName(id) : tab.getClass().getSimpleName();
    }
}
