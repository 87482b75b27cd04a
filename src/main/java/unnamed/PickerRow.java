package unnamed;

import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.Switch;

/**
 * The member-card background row: its layout, its switch, and the callback that refreshes it after
 * a pick or a clear.
 */
public final class PickerRow {
    public final LinearLayout view;
    public final Switch toggle;
    public final ViewUpdateCallback onChanged;

    public PickerRow(LinearLayout view, Switch toggle, ViewUpdateCallback onChanged) {
        this.view = view;
        this.toggle = toggle;
        this.onChanged = onChanged;
    }

    /**
     * The path below the primary storage of a SAF tree URI, for example "Download/x" for
     * ".../tree/primary%3ADownload%2Fx"; null for a tree elsewhere or an unreadable URI.
     */
    public static String treeUriToRelativePath(String treeUri) {
        try {
            String segment = Uri.parse(treeUri).getLastPathSegment();
            if (segment == null || !segment.startsWith("primary:")) {
                return null;
            }
            return StringUtils.trimStart(segment.substring("primary:".length()), '/');
        } catch (Throwable e) {
            return null;
        }
    }
}
