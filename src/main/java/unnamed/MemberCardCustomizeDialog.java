/*
 * Runs as a supplier that builds and shows the member card settings dialog, and returns Unit
 * whether it shows, is skipped or fails. Texts come from the KeySource, rows whose feature the
 * session reports as not visible are left out, and the switch views for the option and hide specs
 * are built through PageDialogRows. The sliders and the picker are seeded from the current
 * preferences, and nothing is written until the save button's MemberCardConfigSaver runs with
 * every row, switch and the reset flag.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The member card dialog: the custom background with its picker, editor and blur, the card size,
 * the click options and the parts of the card to hide; MemberCardConfigSaver saves it.
 */
public final class MemberCardCustomizeDialog implements ObjectSupplier {
    public final Context context;
    public final SharedPreferences preferences;
    public final SettingsRuntimeSession host;
    public final KeySource texts;

    public MemberCardCustomizeDialog(Context context, SharedPreferences preferences, SettingsRuntimeSession host, KeySource texts) {
        this.context = context;
        this.preferences = preferences;
        this.host = host;
        this.texts = texts;
    }

    /**
     * Wraps a spec in an item whose visibility comes from the session's feature check, and carries
     * the spec's save-only-when-visible setting to the saver.
     */
    private MemberCardSwitchItem item(MemberCardCustomizeSwitchSpec spec) {
        return new MemberCardSwitchItem(spec.key, PageDialogItems.item(texts, host::isFeatureVisible, spec.key, spec.label, spec.description).item,
                spec.saveOnlyWhenFeatureVisible);
    }

    private SeekBarRow slider(String key, int max, String unit, int padding) {
        SettingsText text = texts.resolve(key, key, "");
        // The stored value is clamped to 0..max before it seeds the slider, so a stored 900 for
        // the width shows as 600.
        return HookUtils.createSliderRow(context, text.label, text.description, padding, 0, max,
                HookUtils.coerceInInt(preferences.getInt(key, 0), 0, max), value -> value + unit);
    }

    @Override
    public final Object get() {
        try {
            // Returns before building anything when the host does not offer the dialog's feature.
            if (!host.isFeatureVisible("member_card_customize")) {
                HookLog.info("[MemberCardCustomizeSettingsDialog] show skipped: unsupported host");
                return Unit.INSTANCE;
            }
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (16f * density);
            boolean customBackground = host.isFeatureVisible("replace_member_card_background");
            // One flag is handed to two of the picker's actions and to the saver, so they all
            // share it.
            BooleanHolder resetBackground = new BooleanHolder();
            SettingsText background = texts.resolve("replace_member_card_background", "replace_member_card_background", null);
            // Reads the saved URI when the action runs, not when the dialog is built, so it sees a
            // background picked in the meantime.
            ObjectSupplier openEditor = () -> {
                HookUtils.showMemberCardBackgroundEditor(context, preferences.getString("member_card_background_uri", null));
                return Unit.INSTANCE;
            };
            PickerRow picker = HookUtils.createBackgroundPickerRow(context, preferences, background.label, background.description, padding,
                    new ActionTask(resetBackground, new SettingsActionTask(context, 7), 5), new ActionTask(openEditor, (ObjectSupplier) () -> Unit.INSTANCE, 3),
                    new ActionTask(resetBackground, context, 6));
            SeekBarRow blur = slider("member_card_background_blur_radius", 25, "", padding);
            SeekBarRow width = slider("member_card_size_width_dp", 600, " dp", padding);
            SeekBarRow height = slider("member_card_size_height_dp", 400, " dp", padding);
            MemberCardSwitchItem sizeAdjust = item(HookUtils.memberCardSizeAdjust);
            MemberCardSwitchItem removeClick = item(HookUtils.removeMemberCardClick);
            MemberCardSwitchItem viewOnClick = item(HookUtils.viewMemberCardBackgroundOnClick);
            ArrayList<MemberCardSwitchItem> hideItems = new ArrayList<>();
            ArrayList<MemberCardSwitchItem> visibleHideItems = new ArrayList<>();
            // The hide switches depend on the session's card layout mode; the saver gets all of
            // them, and the visible ones are also collected separately.
            for (Object spec : HookUtils.getMemberCardSwitches(host.memberCardLayoutMode)) {
                MemberCardSwitchItem hide = item((MemberCardCustomizeSwitchSpec) spec);
                hideItems.add(hide);
                if (hide.item.visible) {
                    visibleHideItems.add(hide);
                }
            }
            ArrayList<MemberCardSwitchItem> options = new ArrayList<>(ArrayUtils.listOf(sizeAdjust, removeClick, viewOnClick));
            // Builds one view per option and hide item, keyed by item key; the switch lookups
            // below and the saver read them by that key.
            LinkedHashMap<String, View> views = PageDialogRows.buildViewMap(context, preferences, padding, CollectionUtils.plus(options, hideItems));
            LinkedHashMap<String, Object> switches = new LinkedHashMap<>(PageDialogRows.mapViewsToInfo(views));
            LinearLayout layout = PageDialogRows.createVerticalLayout(context, padding);
            ArrayList<View> backgroundRows = new ArrayList<>();
            // Without the background feature this section gets no rows; the blur slider appears
            // only when both features are visible.
            if (customBackground) {
                backgroundRows.add(picker.view);
                if (host.isFeatureVisible("member_card_background_blur_radius")) {
                    backgroundRows.add(blur.row);
                }
            }
            ArrayList<View> optionRows = PageDialogRows.filterVisibleViews(options, views);
            for (SeekBarRow size : new SeekBarRow[]{width, height}) {
                if (sizeAdjust.item.visible) {
                    // Puts width right after the size switch and height right after width: if the
                    // switch is at index 0, width is inserted at 1 and then height at 2.
                    optionRows.add(1 + optionRows.indexOf(views.get(sizeAdjust.key)) + (size == height ? 1 : 0), size.row);
                }
            }
            PageDialogItems.addSection(layout, context, padding, PageDialogItems.createSectionTitle(padding, context, background.label), backgroundRows, false);
            // The flag is false for the first section and, for later ones, true only when earlier
            // sections put views into the layout.
            PageDialogItems.addSection(layout, context, padding, PageDialogItems.createSectionTitle(padding, context, "卡片"), optionRows, layout.getChildCount() > 0);
            PageDialogItems.addSection(layout, context, padding, PageDialogItems.createSectionTitle(padding, context, "自定义隐藏控件"),
                    PageDialogRows.filterVisibleViews(hideItems, views), layout.getChildCount() > 0);
            ScrollView scrollView = new ScrollView(context);
            // The ScrollView keeps a long list of rows reachable on short screens.
            scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The save button gets a null listener here; the real one is attached after showing,
            // so the dialog's default click handling does not close it before the saver runs.
            AlertDialog dialog = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context))
                    .setTitle(texts.resolve("member_card_customize", "member_card_customize", null).label)
                    .setView(scrollView).setNegativeButton("取消", null).setPositiveButton("保存", null).create();
            // The dialog's buttons can be fetched only once it is shown, so the saver is attached
            // in the show listener and receives every row, switch and flag built above.
            dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MemberCardConfigSaver(
                    blur, width, height, new MemberCardCustomizeSwitchItems(sizeAdjust, removeClick, viewOnClick, hideItems, visibleHideItems),
                    resetBackground, host, sizeAdjust.item, removeClick.item, viewOnClick.item, dialog, context, preferences, picker.toggle,
                    (Switch) switches.get(sizeAdjust.key), (Switch) switches.get(removeClick.key), (Switch) switches.get(viewOnClick.key),
                    switches, customBackground)));
            StableSubDialogs.INSTANCE.showStableSubDialog(dialog, density, "[MemberCardCustomizeSettingsDialog]");
        } catch (Throwable throwable) {
            // Only the message is logged, and a failure before showing leaves no dialog on screen.
            CommonUtils.logJoined2Warn("[MemberCardCustomizeSettingsDialog] show failed: ", throwable.getMessage());
        }
        return Unit.INSTANCE;
    }
}
