package unnamed;

import java.util.List;

/** The host's tab activity classes whose focus the home hooks keep stable. */
public final class ActivityScope {
    /**
     * Stored as passed, without a copy.
     */
    public final List<String> tabs;

    public ActivityScope(List<String> tabs) {
        this.tabs = tabs;
    }
}
