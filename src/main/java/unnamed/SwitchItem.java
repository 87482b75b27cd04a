/*
 * Holds one immutable settings row: its label, description, preference key, support and default
 * flags, optional action, status-badge and secondary-action parts, and its visibility. The
 * constructor resolves the omitted arguments from a bit mask. equals, hashCode and toString each
 * cover all fifteen fields in declaration order, so a new field has to be added to all three to
 * keep equal items hashing alike.
 */
package unnamed;

import java.util.List;

public final /* data */ class SwitchItem {
    public final String label;
    public final String description;
    public final String prefKey;
    public final boolean supported;
    public final boolean defaultValue;
    public final String actionIcon;
    /**
     * Always null, because the constructor has no parameter for it.
     */
    public final String actionButtonText;
    public final String statusBadgeText;
    public final ObjectSupplier onStatusBadgeClick;
    public final List linkedPrefKeys;
    public final boolean showSwitch;
    public final ObjectSupplier onActionClick;
    public final boolean visible;
    public final String secondaryActionIcon;
    public final ObjectSupplier onSecondaryActionClick;

    /**
     * The last int is a bit mask of omitted arguments. A set bit discards the passed value and
     * uses the default: 32 actionIcon, 128 statusBadgeText, 256 onStatusBadgeClick, 2048
     * onActionClick, 8192 secondaryActionIcon and 16384 onSecondaryActionClick become null, and
     * 1024 makes showSwitch true. For example, a mask of 1056 (32 | 1024) drops actionIcon and
     * forces showSwitch on.
     */
    public SwitchItem(String label, String description, String prefKey, boolean supported, boolean defaultValue, String actionIcon, String statusBadgeText, ObjectSupplier onStatusBadgeClick, boolean showSwitch, ObjectSupplier onActionClick, boolean visible, String secondaryActionIcon, ObjectSupplier onSecondaryActionClick, int defaultsMask) {
        // The label must not be null. getClass throws NullPointerException here, and hashCode
        // depends on this because it calls label.hashCode without a check.
        label.getClass();
        this.label = label;
        this.description = description;
        this.prefKey = prefKey;
        this.supported = supported;
        this.defaultValue = defaultValue;
        this.actionIcon = (defaultsMask & 32) != 0 ? null : actionIcon;
        this.actionButtonText = null;
        this.statusBadgeText = (defaultsMask & 128) != 0 ? null : statusBadgeText;
        this.onStatusBadgeClick = (defaultsMask & 256) != 0 ? null : onStatusBadgeClick;
        // linkedPrefKeys ignores the arguments and is always EmptyList.INSTANCE.
        this.linkedPrefKeys = EmptyList.INSTANCE;
        this.showSwitch = (defaultsMask & 1024) != 0 || showSwitch;
        this.onActionClick = (defaultsMask & 2048) != 0 ? null : onActionClick;
        this.visible = visible;
        this.secondaryActionIcon = (defaultsMask & 8192) != 0 ? null : secondaryActionIcon;
        this.onSecondaryActionClick = (defaultsMask & 16384) != 0 ? null : onSecondaryActionClick;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise the fields are compared in
        // declaration order and the first mismatch gives false. Booleans are compared with ==,
        // linkedPrefKeys with List.equals, and every other field through HookUtils.equalsNullable.
        if (this != other) {
            if (other instanceof SwitchItem) {
                SwitchItem that = (SwitchItem) other;
                if (HookUtils.equalsNullable(this.label, that.label)) {
                    if (HookUtils.equalsNullable(this.description, that.description)) {
                        if (HookUtils.equalsNullable(this.prefKey, that.prefKey)) {
                            if (this.supported == that.supported) {
                                if (this.defaultValue == that.defaultValue) {
                                    if (HookUtils.equalsNullable(this.actionIcon, that.actionIcon)) {
                                        if (HookUtils.equalsNullable(this.actionButtonText, that.actionButtonText)) {
                                            if (HookUtils.equalsNullable(this.statusBadgeText, that.statusBadgeText)) {
                                                if (HookUtils.equalsNullable(this.onStatusBadgeClick, that.onStatusBadgeClick)) {
                                                    if (this.linkedPrefKeys.equals(that.linkedPrefKeys)) {
                                                        if (this.showSwitch == that.showSwitch) {
                                                            if (HookUtils.equalsNullable(this.onActionClick, that.onActionClick)) {
                                                                if (this.visible == that.visible) {
                                                                    if (HookUtils.equalsNullable(this.secondaryActionIcon, that.secondaryActionIcon)) {
                                                                        if (HookUtils.equalsNullable(this.onSecondaryActionClick, that.onSecondaryActionClick)) {
                                                                            return true;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them. A null field
        // adds 0. The booleans and the list are folded in by passing the running value and 31 to
        // the CommonUtils helpers.
        int iHashCode = this.label.hashCode() * 31;
        int iHashCode2 = (iHashCode + (this.description == null ? 0 : this.description.hashCode())) * 31;
        int iHashBoolean = CommonUtils.hashBoolean(this.supported, (iHashCode2 + (this.prefKey == null ? 0 : this.prefKey.hashCode())) * 31, 31);
        int iHashBooleanDefault = CommonUtils.hashBoolean(this.defaultValue, iHashBoolean, 31);
        int iHashCode3 = (iHashBooleanDefault + (this.actionIcon == null ? 0 : this.actionIcon.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.actionButtonText == null ? 0 : this.actionButtonText.hashCode())) * 31;
        int iHashCode5 = (iHashCode4 + (this.statusBadgeText == null ? 0 : this.statusBadgeText.hashCode())) * 31;
        // The linkedPrefKeys list is folded in between onStatusBadgeClick and showSwitch, which
        // matches its position in the field order.
        int iHashBoolean2 = CommonUtils.hashBoolean(this.showSwitch, CommonUtils.hashList(this.linkedPrefKeys, (iHashCode5 + (this.onStatusBadgeClick == null ? 0 : this.onStatusBadgeClick.hashCode())) * 31, 31), 31);
        int iHashBoolean3 = CommonUtils.hashBoolean(this.visible, (iHashBoolean2 + (this.onActionClick == null ? 0 : this.onActionClick.hashCode())) * 31, 31);
        int iHashCode6 = (iHashBoolean3 + (this.secondaryActionIcon == null ? 0 : this.secondaryActionIcon.hashCode())) * 31;
        // The last term is added without a further multiply by 31.
        return iHashCode6 + (this.onSecondaryActionClick != null ? this.onSecondaryActionClick.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds text of the form "SwitchItem(label=…, description=…, …)" with every field in
        // declaration order. The helper calls pass their string arguments in the order they are
        // listed.
        StringBuilder sBNewBuilder5 = CommonUtils.newBuilder5("SwitchItem(label=", this.label, ", description=", this.description, ", prefKey=");
        sBNewBuilder5.append(this.prefKey);
        sBNewBuilder5.append(", supported=");
        sBNewBuilder5.append(this.supported);
        sBNewBuilder5.append(", defaultValue=");
        sBNewBuilder5.append(this.defaultValue);
        sBNewBuilder5.append(", actionIcon=");
        sBNewBuilder5.append(this.actionIcon);
        sBNewBuilder5.append(", actionButtonText=");
        CommonUtils.appendFour(sBNewBuilder5, this.actionButtonText, ", statusBadgeText=", this.statusBadgeText, ", onStatusBadgeClick=");
        sBNewBuilder5.append(this.onStatusBadgeClick);
        sBNewBuilder5.append(", linkedPrefKeys=");
        sBNewBuilder5.append(this.linkedPrefKeys);
        sBNewBuilder5.append(", showSwitch=");
        sBNewBuilder5.append(this.showSwitch);
        sBNewBuilder5.append(", onActionClick=");
        sBNewBuilder5.append(this.onActionClick);
        sBNewBuilder5.append(", visible=");
        sBNewBuilder5.append(this.visible);
        sBNewBuilder5.append(", secondaryActionIcon=");
        sBNewBuilder5.append(this.secondaryActionIcon);
        sBNewBuilder5.append(", onSecondaryActionClick=");
        sBNewBuilder5.append(this.onSecondaryActionClick);
        sBNewBuilder5.append(")");
        return sBNewBuilder5.toString();
    }
}
