/*
 * Saves a member-card customization dialog's choices to SharedPreferences when its confirm button
 * is clicked. The constructor receives the dialog, its switches and seek-bar rows, the option
 * visibility records and the pending values map. onClick decides the master customize flag, then
 * writes every visible setting through one editor. It applies the edit, shows a toast and
 * dismisses the dialog. Keys are written only for visible options or feature keys, so hidden
 * features keep whatever value they already had stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import java.util.LinkedHashMap;

public final class MemberCardConfigSaver implements View.OnClickListener {
    public final boolean customBackground;
    public final Switch replaceBackgroundSwitch;
    public final SwitchItem backgroundOption;
    public final Switch backgroundSwitch;
    public final MemberCardCustomizeSwitchItems settingKeys;
    public final SwitchItem sizeOption;
    public final Switch sizeSwitch;
    public final SwitchItem positionOption;
    public final Switch positionSwitch;
    public final SharedPreferences prefs;
    public final SettingsRuntimeSession settingsStore;
    public final SeekBarRow blurRadiusSetting;
    public final SeekBarRow widthSetting;
    public final SeekBarRow heightSetting;
    public final BooleanHolder backgroundState;
    public final Context context;
    public final AlertDialog dialog;
    /**
     * Pending per-item values, looked up together with settingsStore by
     * Comparables.resolveItemValue.
     */
    public final LinkedHashMap<String, Object> settingsValues;

    public MemberCardConfigSaver(SeekBarRow blurRadiusSetting, SeekBarRow widthSetting, SeekBarRow heightSetting, MemberCardCustomizeSwitchItems settingKeys, BooleanHolder backgroundState, SettingsRuntimeSession settingsStore, SwitchItem backgroundOption, SwitchItem sizeOption, SwitchItem positionOption, AlertDialog dialog, Context context, SharedPreferences prefs, Switch replaceBackgroundSwitch, Switch backgroundSwitch, Switch sizeSwitch, Switch positionSwitch, LinkedHashMap settingsValues, boolean customBackground) {
        this.customBackground = customBackground;
        this.replaceBackgroundSwitch = replaceBackgroundSwitch;
        this.backgroundOption = backgroundOption;
        this.backgroundSwitch = backgroundSwitch;
        this.settingKeys = settingKeys;
        this.sizeOption = sizeOption;
        this.sizeSwitch = sizeSwitch;
        this.positionOption = positionOption;
        this.positionSwitch = positionSwitch;
        this.prefs = prefs;
        this.settingsStore = settingsStore;
        this.blurRadiusSetting = blurRadiusSetting;
        this.widthSetting = widthSetting;
        this.heightSetting = heightSetting;
        this.backgroundState = backgroundState;
        this.context = context;
        this.dialog = dialog;
        this.settingsValues = settingsValues;
    }

    @Override
    public void onClick(View view) {
        // Visibility is read once here, so the customize decision and the writes below use the
        // same snapshot.
        boolean isBackgroundVisible = backgroundOption.visible;

        boolean isSizeVisible = sizeOption.visible;
        boolean isPositionVisible = positionOption.visible;

        boolean customize;
        // Customize is true as soon as either background switch counts. Otherwise it falls back to
        // the hide items and the size and position switches. Example: customBackground false,
        // background option hidden, and one visible hide item resolving true, so the loop breaks
        // and customize is true.
        if (customBackground && replaceBackgroundSwitch.isChecked() || isBackgroundVisible && backgroundSwitch.isChecked()) {
            customize = true;
        } else {
            boolean hasActiveBackgroundConfigFlag = false;
            // Hidden items never count, and the scan stops at the first visible item that resolves
            // true.
            for (MemberCardSwitchItem switchItem : settingKeys.allHideItems) {
                if (switchItem.item.visible && Comparables.resolveItemValue(settingsStore, settingsValues, switchItem)) {
                    hasActiveBackgroundConfigFlag = true;
                    break;
                }
            }
            customize = hasActiveBackgroundConfigFlag || isSizeVisible && sizeSwitch.isChecked() || isPositionVisible && positionSwitch.isChecked();
        }

        // The position option only takes effect when the size option is not switched on
        boolean allowPosition = isPositionVisible && !(isSizeVisible && sizeSwitch.isChecked())
                && Comparables.isPositionAllowed(customBackground, replaceBackgroundSwitch, backgroundState, prefs)
                && positionSwitch.isChecked();

        // The master flag is written on every save. With customBackground false and every option
        // hidden, it is stored as false.
        SharedPreferences.Editor editor = prefs.edit().putBoolean("member_card_customize", customize);
        if (customBackground) {
            editor.putBoolean("replace_member_card_background", replaceBackgroundSwitch.isChecked());
        }
        if (settingsStore.visibleFeatureKeys.contains("member_card_background_blur_radius")) {
            // Seek-bar values arrive as Object and are cast to Number and truncated to int. A
            // non-Number throws ClassCastException before apply, so nothing from this click is
            // saved.
            editor.putInt("member_card_background_blur_radius", ((Number) blurRadiusSetting.valueProvider.get()).intValue());
        }
        if (isBackgroundVisible) {
            editor.putBoolean(settingKeys.sizeAdjustItem.key, backgroundSwitch.isChecked());
        }
        if (settingsStore.visibleFeatureKeys.contains("member_card_size_width_dp")) {
            editor.putInt("member_card_size_width_dp", ((Number) widthSetting.valueProvider.get()).intValue());
        }
        if (settingsStore.visibleFeatureKeys.contains("member_card_size_height_dp")) {
            editor.putInt("member_card_size_height_dp", ((Number) heightSetting.valueProvider.get()).intValue());
        }
        if (isSizeVisible) {
            editor.putBoolean(settingKeys.removeCardClickItem.key, sizeSwitch.isChecked());
        }
        if (isPositionVisible) {
            // The derived allowPosition is stored, not the raw switch, so a checked position
            // switch is saved as false while the size switch is on.
            editor.putBoolean(settingKeys.viewBackgroundOnClickItem.key, allowPosition);
        }
        for (MemberCardSwitchItem switchItem2 : settingKeys.allHideItems) {
            if (settingsStore.visibleFeatureKeys.contains(switchItem2.key)) {
                // Each visible hide item is stored with the same resolved value that the customize
                // scan used.
                editor.putBoolean(switchItem2.key, Comparables.resolveItemValue(settingsStore, settingsValues, switchItem2));
            }
        }
        // With a custom background and backgroundState set, the stored image and its scale,
        // rotation and offsets are removed in the same edit as the other changes.
        if (customBackground && backgroundState.value) {
            editor.remove("member_card_background_uri").remove("member_card_background_scale_percent").remove("member_card_background_rotation_degrees").remove("member_card_background_offset_x_permille").remove("member_card_background_offset_y_permille");
        }
        // apply queues the write without waiting for the disk. The toast tells the user the change
        // takes effect after a restart.
        editor.apply();
        Toast.makeText(context, "会员卡片定制配置已保存" + "，重启网盘后生效", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
