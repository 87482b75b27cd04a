/*
 * Runnable that, when it runs, refreshes tab state through the shared TabRefresher and then shows
 * the bottom bar with the visibility value captured at construction, followed by a debug log.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ColdStartRevealTask implements Runnable {
    public final Activity activity;
    public final TabRefresher refresher;
    public final TabReflectionInfo tabInfo;
    public final View bottomBar;
    public final Integer visibility;

    public ColdStartRevealTask(Activity activity, TabRefresher refresher, TabReflectionInfo tabInfo, View bottomBar, Integer visibility) {
        this.activity = activity;
        this.refresher = refresher;
        this.tabInfo = tabInfo;
        this.bottomBar = bottomBar;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        // If the activity is finishing or destroyed, the task returns before touching the
        // refresher or the view, so a late post cannot act on a dead screen.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        // The refresh comes before setVisibility, so the bar appears with its content already
        // filled in.
        this.refresher.refresh(this.activity, this.tabInfo, "cold-start reveal");
        this.bottomBar.setVisibility(this.visibility.intValue());
        this.refresher.logDebug("cold-start bottom bar revealed with content");
    }
}
