/*
 * Holds twelve click handlers for the top-level settings screen as a value object. Every field is
 * final and is set once by the constructor. equals compares each handler by reference, hashCode
 * combines the handlers' own hash codes in declaration order, and toString lists each handler by
 * name. All twelve handlers share the same equality rules, so any handler added later must be
 * wired into the constructor, equals, hashCode and toString alike.
 */
package unnamed;

public final class TopLevelSettingsActionHandlers {
    /**
     * Every handler must be non-null, because hashCode calls hashCode() on each field and a null
     * field would throw NullPointerException there.
     */
    public final SettingsDialogTask onPopupBlockClick;
    public final SettingsDialogTask onHomeCustomizeClick;
    public final SettingsDialogTask onFilePageCustomizeClick;
    public final SettingsDialogTask onDownloadPageCustomizeClick;
    public final SettingsDialogTask onSearchPageCustomizeClick;
    public final SettingsDialogTask onMyPageCustomizeClick;
    /**
     * This field has its own dialog type, and the last three fields use three other task types;
     * the rest are SettingsDialogTask.
     */
    public final MemberCardCustomizeDialog onMemberCardCustomizeClick;
    public final SettingsDialogTask onBottomBarCustomizeClick;
    public final SettingsDialogTask onPerformanceOptimizeClick;
    public final SettingsActionTask onAutoDailySignInNowClick;
    public final SettingsTask onStoragePathManagementClick;
    public final ActionTask onDefaultStartupTabClick;

    /**
     * Arguments are stored as given, in field order, with no null checks or copying.
     */
    public TopLevelSettingsActionHandlers(
            SettingsDialogTask onPopupBlockClick,
            SettingsDialogTask onHomeCustomizeClick,
            SettingsDialogTask onFilePageCustomizeClick,
            SettingsDialogTask onDownloadPageCustomizeClick,
            SettingsDialogTask onSearchPageCustomizeClick,
            SettingsDialogTask onMyPageCustomizeClick,
            MemberCardCustomizeDialog onMemberCardCustomizeClick,
            SettingsDialogTask onBottomBarCustomizeClick,
            SettingsDialogTask onPerformanceOptimizeClick,
            SettingsActionTask onAutoDailySignInNowClick,
            SettingsTask onStoragePathManagementClick,
            ActionTask onDefaultStartupTabClick
    ) {
        this.onPopupBlockClick = onPopupBlockClick;
        this.onHomeCustomizeClick = onHomeCustomizeClick;
        this.onFilePageCustomizeClick = onFilePageCustomizeClick;
        this.onDownloadPageCustomizeClick = onDownloadPageCustomizeClick;
        this.onSearchPageCustomizeClick = onSearchPageCustomizeClick;
        this.onMyPageCustomizeClick = onMyPageCustomizeClick;
        this.onMemberCardCustomizeClick = onMemberCardCustomizeClick;
        this.onBottomBarCustomizeClick = onBottomBarCustomizeClick;
        this.onPerformanceOptimizeClick = onPerformanceOptimizeClick;
        this.onAutoDailySignInNowClick = onAutoDailySignInNowClick;
        this.onStoragePathManagementClick = onStoragePathManagementClick;
        this.onDefaultStartupTabClick = onDefaultStartupTabClick;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same instance is equal at once, without comparing fields.
        if (this == other) return true;
        // The instanceof test also rejects null; since the class is final, no subclass instance
        // can match.
        if (!(other instanceof TopLevelSettingsActionHandlers)) return false;
        TopLevelSettingsActionHandlers that = (TopLevelSettingsActionHandlers) other;
        // Fields are compared with != rather than equals, so two holders are equal only when they
        // share the very same handler objects. Handlers that are equal but distinct make the
        // holders unequal, and identical references still give matching hash codes.
        if (this.onPopupBlockClick != that.onPopupBlockClick) return false;
        if (this.onHomeCustomizeClick != that.onHomeCustomizeClick) return false;
        if (this.onFilePageCustomizeClick != that.onFilePageCustomizeClick) return false;
        if (this.onDownloadPageCustomizeClick != that.onDownloadPageCustomizeClick) return false;
        if (this.onSearchPageCustomizeClick != that.onSearchPageCustomizeClick) return false;
        if (this.onMyPageCustomizeClick != that.onMyPageCustomizeClick) return false;
        if (this.onMemberCardCustomizeClick != that.onMemberCardCustomizeClick) return false;
        if (this.onBottomBarCustomizeClick != that.onBottomBarCustomizeClick) return false;
        if (this.onPerformanceOptimizeClick != that.onPerformanceOptimizeClick) return false;
        if (this.onAutoDailySignInNowClick != that.onAutoDailySignInNowClick) return false;
        if (this.onStoragePathManagementClick != that.onStoragePathManagementClick) return false;
        if (this.onDefaultStartupTabClick != that.onDefaultStartupTabClick) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.onPopupBlockClick.hashCode();
        result = (result * 31) + this.onHomeCustomizeClick.hashCode();
        result = (result * 31) + this.onFilePageCustomizeClick.hashCode();
        result = (result * 31) + this.onDownloadPageCustomizeClick.hashCode();
        result = (result * 31) + this.onSearchPageCustomizeClick.hashCode();
        result = (result * 31) + this.onMyPageCustomizeClick.hashCode();
        result = (result * 31) + this.onMemberCardCustomizeClick.hashCode();
        result = (result * 31) + this.onBottomBarCustomizeClick.hashCode();
        result = (result * 31) + this.onPerformanceOptimizeClick.hashCode();
        result = (result * 31) + this.onAutoDailySignInNowClick.hashCode();
        result = (result * 31) + this.onStoragePathManagementClick.hashCode();
        result = (result * 31) + this.onDefaultStartupTabClick.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Example output begins "TopLevelSettingsActionHandlers(onPopupBlockClick=…,
        // onHomeCustomizeClick=…", where each value is that handler's own toString, and ends with
        // ")".
        return "TopLevelSettingsActionHandlers("
                + "onPopupBlockClick=" + this.onPopupBlockClick + ", "
                + "onHomeCustomizeClick=" + this.onHomeCustomizeClick + ", "
                + "onFilePageCustomizeClick=" + this.onFilePageCustomizeClick + ", "
                + "onDownloadPageCustomizeClick=" + this.onDownloadPageCustomizeClick + ", "
                + "onSearchPageCustomizeClick=" + this.onSearchPageCustomizeClick + ", "
                + "onMyPageCustomizeClick=" + this.onMyPageCustomizeClick + ", "
                + "onMemberCardCustomizeClick=" + this.onMemberCardCustomizeClick + ", "
                + "onBottomBarCustomizeClick=" + this.onBottomBarCustomizeClick + ", "
                + "onPerformanceOptimizeClick=" + this.onPerformanceOptimizeClick + ", "
                + "onAutoDailySignInNowClick=" + this.onAutoDailySignInNowClick + ", "
                + "onStoragePathManagementClick=" + this.onStoragePathManagementClick + ", "
                + "onDefaultStartupTabClick=" + this.onDefaultStartupTabClick
                + ")";
    }
}
