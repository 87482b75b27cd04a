/*
 * Builds the settings rows for a page dialog. buildViewMap makes one row per item under the item's
 * key, and mapViewsToInfo pulls out each row's switch under the same key. filterVisibleViews and
 * filterViewsByGroup pick the rows to show, normalizeBuffer drops repeated rows, and
 * setEnabledRecursive enables or disables a whole row subtree.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds and picks the rows of the page settings dialogs. */
public final class PageDialogRows {
    public static LinearLayout createVerticalLayout(Context context, int padding) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The padding goes on the top and both sides; the bottom padding is zero.
        layout.setPadding(padding, padding, padding, 0);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** One row per item, hidden ones included, keyed and ordered as the items. */
    public static LinkedHashMap<String, View> buildViewMap(Context context, SharedPreferences prefs, int padding, List<MemberCardSwitchItem> items) {
        LinkedHashMap<String, View> views = new LinkedHashMap<>();
        for (MemberCardSwitchItem entry : items) {
            SwitchItem item = entry.item;
            // When a key repeats, the later row replaces the earlier one but keeps the first
            // position, because LinkedHashMap keeps insertion order.
            views.put(entry.key, SettingsSwitchRows.buildSettingsRowWithDefaults(context, prefs, item.label, item.description, item.prefKey, padding,
                    item.supported, item.defaultValue, item.actionIcon, item.onActionClick, item.linkedPrefKeys, item.showSwitch, 126976));
        }
        return views;
    }

    /** Each row's switch under the same key; null where a row has none. */
    public static LinkedHashMap<String, Switch> mapViewsToInfo(Map<String, View> views) {
        LinkedHashMap<String, Switch> switches = new LinkedHashMap<>();
        for (Map.Entry<String, View> entry : views.entrySet()) {
            // findSwitch may return null, so a caller must check each value.
            switches.put(entry.getKey(), SettingsSwitchRows.findSwitch(entry.getValue()));
        }
        return switches;
    }

    public static ArrayList<View> filterVisibleViews(List<MemberCardSwitchItem> items, Map<String, View> views) {
        ArrayList<View> rows = new ArrayList<>();
        for (MemberCardSwitchItem item : items) {
            // Items whose row is missing are skipped, and the order follows items, not the map.
            if (item.item.visible && views.get(item.key) != null) {
                rows.add(views.get(item.key));
            }
        }
        return rows;
    }

    /** The visible rows of the my-page items in the given group. */
    public static ArrayList<View> filterViewsByGroup(List<MemberCardSwitchItem> items, Map<String, View> views, WidgetKind group) {
        ArrayList<MemberCardSwitchItem> inGroup = new ArrayList<>();
        for (MemberCardSwitchItem item : items) {
            // An item's group comes from the MemberCardItems spec with the same key; an item with
            // no matching spec is left out.
            for (Object spec : MemberCardItems.items) {
                if (((PageCustomizeSwitchSpec) spec).key.equals(item.key) && ((PageCustomizeSwitchSpec) spec).section == group) {
                    inGroup.add(item);
                }
            }
        }
        return filterVisibleViews(inGroup, views);
    }

    public static SettingsItemList newDefaultBuffer() {
        return new SettingsItemList();
    }

    /** The rows without repeats, in first-seen order. */
    public static SettingsItemList normalizeBuffer(SettingsItemList rows) {
        SettingsItemList result = new SettingsItemList();
        // View does not override equals, so contains compares by identity; for example, [a, b, a]
        // gives [a, b].
        for (View row : rows) {
            if (!result.contains(row)) {
                result.add(row);
            }
        }
        return result;
    }

    public static void setEnabledRecursive(View view, boolean enabled) {
        // The view is set before its children, and the recursion reaches every descendant.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setEnabledRecursive(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
    }
}
