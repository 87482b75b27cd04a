/*
 * Immutable record of class names, method names, view id names and one flag, kept as plain strings
 * and raw lists. equals compares every field in declaration order and stops at the first mismatch.
 * hashCode folds each field into a running value that is multiplied by 31 at each step, following
 * the same field order. toString prints every field as name=value in that order.
 */
package unnamed;

import java.util.List;

public final class HomeCustomizeHookPoints {
    public final String searchboxFragmentClassName;
    public final List searchTextFragmentClassNames;
    public final List homeRootFragmentClassNames;
    public final List feedFragmentClassNames;
    public final List toolbarFragmentClassNames;
    public final List toolbarViewIdNames;
    public final String storyCardRenderContextClassName;
    public final String storyCardRenderMethodName;
    public final String feedRecentCardRenderMethodName;
    public final String feedSaveCardRenderMethodName;
    public final String feedStoryCardRenderMethodName;
    public final List saveCardViewModelClassNames;
    public final List saveCardViewClassNames;
    public final List saveCardNoArgBlockedMethodNames;
    public final List saveCardRedPotMethodNames;
    public final List recentCardDataUseCaseClassNames;
    public final List recentCardViewModelClassNames;
    /**
     * This is the only primitive field, so equals compares it with != and hashCode folds it in
     * through CommonUtils.hashBoolean rather than a null-checked hashCode.
     */
    public final boolean supportsRecentScrollRangeAdjustment;
    public final String home25aiContextCompanionClassName;
    public final String loadHomeBannerMethodName;

    /**
     * Stores every argument by reference with no copying and no null checks, so lists passed in
     * stay shared with the caller; a later change to one of them changes this object's equals,
     * hashCode and toString results.
     */
    public HomeCustomizeHookPoints(String searchboxFragmentClassName, List searchTextFragmentClassNames, List homeRootFragmentClassNames, List feedFragmentClassNames, List toolbarFragmentClassNames, List toolbarViewIdNames, String storyCardRenderContextClassName, String storyCardRenderMethodName, String feedRecentCardRenderMethodName, String feedSaveCardRenderMethodName, String feedStoryCardRenderMethodName, List saveCardViewModelClassNames, List saveCardViewClassNames, List saveCardNoArgBlockedMethodNames, List saveCardRedPotMethodNames, List recentCardDataUseCaseClassNames, List recentCardViewModelClassNames, boolean supportsRecentScrollRangeAdjustment, String home25aiContextCompanionClassName, String loadHomeBannerMethodName) {
        this.searchboxFragmentClassName = searchboxFragmentClassName;
        this.searchTextFragmentClassNames = searchTextFragmentClassNames;
        this.homeRootFragmentClassNames = homeRootFragmentClassNames;
        this.feedFragmentClassNames = feedFragmentClassNames;
        this.toolbarFragmentClassNames = toolbarFragmentClassNames;
        this.toolbarViewIdNames = toolbarViewIdNames;
        this.storyCardRenderContextClassName = storyCardRenderContextClassName;
        this.storyCardRenderMethodName = storyCardRenderMethodName;
        this.feedRecentCardRenderMethodName = feedRecentCardRenderMethodName;
        this.feedSaveCardRenderMethodName = feedSaveCardRenderMethodName;
        this.feedStoryCardRenderMethodName = feedStoryCardRenderMethodName;
        this.saveCardViewModelClassNames = saveCardViewModelClassNames;
        this.saveCardViewClassNames = saveCardViewClassNames;
        this.saveCardNoArgBlockedMethodNames = saveCardNoArgBlockedMethodNames;
        this.saveCardRedPotMethodNames = saveCardRedPotMethodNames;
        this.recentCardDataUseCaseClassNames = recentCardDataUseCaseClassNames;
        this.recentCardViewModelClassNames = recentCardViewModelClassNames;
        this.supportsRecentScrollRangeAdjustment = supportsRecentScrollRangeAdjustment;
        this.home25aiContextCompanionClassName = home25aiContextCompanionClassName;
        this.loadHomeBannerMethodName = loadHomeBannerMethodName;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check returns early; otherwise each reference field goes through
        // HookUtils.equalsNullable, and the first field that fails returns false.
        if (this == obj) return true;
        if (!(obj instanceof HomeCustomizeHookPoints)) return false;
        HomeCustomizeHookPoints homeCustomizeHookPoints = (HomeCustomizeHookPoints) obj;
        if (!HookUtils.equalsNullable(this.searchboxFragmentClassName, homeCustomizeHookPoints.searchboxFragmentClassName)) return false;
        if (!HookUtils.equalsNullable(this.searchTextFragmentClassNames, homeCustomizeHookPoints.searchTextFragmentClassNames)) return false;
        if (!HookUtils.equalsNullable(this.homeRootFragmentClassNames, homeCustomizeHookPoints.homeRootFragmentClassNames)) return false;
        if (!HookUtils.equalsNullable(this.feedFragmentClassNames, homeCustomizeHookPoints.feedFragmentClassNames)) return false;
        if (!HookUtils.equalsNullable(this.toolbarFragmentClassNames, homeCustomizeHookPoints.toolbarFragmentClassNames)) return false;
        if (!HookUtils.equalsNullable(this.toolbarViewIdNames, homeCustomizeHookPoints.toolbarViewIdNames)) return false;
        if (!HookUtils.equalsNullable(this.storyCardRenderContextClassName, homeCustomizeHookPoints.storyCardRenderContextClassName)) return false;
        if (!HookUtils.equalsNullable(this.storyCardRenderMethodName, homeCustomizeHookPoints.storyCardRenderMethodName)) return false;
        if (!HookUtils.equalsNullable(this.feedRecentCardRenderMethodName, homeCustomizeHookPoints.feedRecentCardRenderMethodName)) return false;
        if (!HookUtils.equalsNullable(this.feedSaveCardRenderMethodName, homeCustomizeHookPoints.feedSaveCardRenderMethodName)) return false;
        if (!HookUtils.equalsNullable(this.feedStoryCardRenderMethodName, homeCustomizeHookPoints.feedStoryCardRenderMethodName)) return false;
        if (!HookUtils.equalsNullable(this.saveCardViewModelClassNames, homeCustomizeHookPoints.saveCardViewModelClassNames)) return false;
        if (!HookUtils.equalsNullable(this.saveCardViewClassNames, homeCustomizeHookPoints.saveCardViewClassNames)) return false;
        if (!HookUtils.equalsNullable(this.saveCardNoArgBlockedMethodNames, homeCustomizeHookPoints.saveCardNoArgBlockedMethodNames)) return false;
        if (!HookUtils.equalsNullable(this.saveCardRedPotMethodNames, homeCustomizeHookPoints.saveCardRedPotMethodNames)) return false;
        if (!HookUtils.equalsNullable(this.recentCardDataUseCaseClassNames, homeCustomizeHookPoints.recentCardDataUseCaseClassNames)) return false;
        if (!HookUtils.equalsNullable(this.recentCardViewModelClassNames, homeCustomizeHookPoints.recentCardViewModelClassNames)) return false;
        // Compared directly because the flag is primitive and cannot be null.
        if (this.supportsRecentScrollRangeAdjustment != homeCustomizeHookPoints.supportsRecentScrollRangeAdjustment) return false;
        if (!HookUtils.equalsNullable(this.home25aiContextCompanionClassName, homeCustomizeHookPoints.home25aiContextCompanionClassName)) return false;
        if (!HookUtils.equalsNullable(this.loadHomeBannerMethodName, homeCustomizeHookPoints.loadHomeBannerMethodName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with the searchbox name's hash times 31, or 0 when that name is null,
        // then passes the running value and the multiplier 31 to CommonUtils.hashList once for
        // each list field.
        int m = CommonUtils.hashList(this.searchTextFragmentClassNames, this.searchboxFragmentClassName == null ? 0 : this.searchboxFragmentClassName.hashCode() * 31, 31);
        int m2 = CommonUtils.hashList(this.homeRootFragmentClassNames, m, 31);
        int m3 = CommonUtils.hashList(this.feedFragmentClassNames, m2, 31);
        int m4 = CommonUtils.hashList(this.toolbarFragmentClassNames, m3, 31);
        int m5 = CommonUtils.hashList(this.toolbarViewIdNames, m4, 31);
        // String fields use the inline step (running + hash, or 0 when null) * 31; for example, a
        // running value of 2 and a null name give (2 + 0) * 31 = 62.
        int i = (m5 + (this.storyCardRenderContextClassName == null ? 0 : this.storyCardRenderContextClassName.hashCode())) * 31;
        int i2 = (i + (this.storyCardRenderMethodName == null ? 0 : this.storyCardRenderMethodName.hashCode())) * 31;
        int i3 = (i2 + (this.feedRecentCardRenderMethodName == null ? 0 : this.feedRecentCardRenderMethodName.hashCode())) * 31;
        int i4 = (i3 + (this.feedSaveCardRenderMethodName == null ? 0 : this.feedSaveCardRenderMethodName.hashCode())) * 31;
        // The nested calls run innermost first: feedStoryCardRenderMethodName is folded in, then
        // the six list fields in declaration order, so the hash order matches the field order that
        // equals uses.
        int m6 = CommonUtils.hashList(this.recentCardViewModelClassNames, CommonUtils.hashList(this.recentCardDataUseCaseClassNames, CommonUtils.hashList(this.saveCardRedPotMethodNames, CommonUtils.hashList(this.saveCardNoArgBlockedMethodNames, CommonUtils.hashList(this.saveCardViewClassNames, CommonUtils.hashList(this.saveCardViewModelClassNames, (i4 + (this.feedStoryCardRenderMethodName == null ? 0 : this.feedStoryCardRenderMethodName.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        int m7 = CommonUtils.hashBoolean(this.supportsRecentScrollRangeAdjustment, m6, 31);
        int i5 = (m7 + (this.home25aiContextCompanionClassName == null ? 0 : this.home25aiContextCompanionClassName.hashCode())) * 31;
        // The last field is added without a trailing multiply, so the result is the running value
        // plus that name's hash, or plus 0 when the name is null.
        return i5 + (this.loadHomeBannerMethodName != null ? this.loadHomeBannerMethodName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds name=value pairs in declaration order, beginning with the class name and the
        // first label.
        StringBuilder sb = new StringBuilder("HomeCustomizeHookPoints(searchboxFragmentClassName=");
        sb.append(this.searchboxFragmentClassName);
        sb.append(", searchTextFragmentClassNames=");
        sb.append(this.searchTextFragmentClassNames);
        sb.append(", homeRootFragmentClassNames=");
        sb.append(this.homeRootFragmentClassNames);
        sb.append(", feedFragmentClassNames=");
        sb.append(this.feedFragmentClassNames);
        sb.append(", toolbarFragmentClassNames=");
        sb.append(this.toolbarFragmentClassNames);
        sb.append(", toolbarViewIdNames=");
        sb.append(this.toolbarViewIdNames);
        sb.append(", storyCardRenderContextClassName=");
        // Each CommonUtils append helper call writes a value, a label, another value and then the
        // next label, so the next direct append starts with a value; the labels passed in must
        // stay in field order.
        CommonUtils.appendFour(sb, this.storyCardRenderContextClassName, ", storyCardRenderMethodName=", this.storyCardRenderMethodName, ", feedRecentCardRenderMethodName=");
        CommonUtils.appendFour(sb, this.feedRecentCardRenderMethodName, ", feedSaveCardRenderMethodName=", this.feedSaveCardRenderMethodName, ", feedStoryCardRenderMethodName=");
        CommonUtils.appendWithList(sb, this.feedStoryCardRenderMethodName, ", saveCardViewModelClassNames=", this.saveCardViewModelClassNames, ", saveCardViewClassNames=");
        sb.append(this.saveCardViewClassNames);
        sb.append(", saveCardNoArgBlockedMethodNames=");
        sb.append(this.saveCardNoArgBlockedMethodNames);
        sb.append(", saveCardRedPotMethodNames=");
        sb.append(this.saveCardRedPotMethodNames);
        sb.append(", recentCardDataUseCaseClassNames=");
        sb.append(this.recentCardDataUseCaseClassNames);
        sb.append(", recentCardViewModelClassNames=");
        sb.append(this.recentCardViewModelClassNames);
        sb.append(", supportsRecentScrollRangeAdjustment=");
        sb.append(this.supportsRecentScrollRangeAdjustment);
        sb.append(", home25aiContextCompanionClassName=");
        sb.append(this.home25aiContextCompanionClassName);
        sb.append(", loadHomeBannerMethodName=");
        sb.append(this.loadHomeBannerMethodName);
        sb.append(")");
        return sb.toString();
    }
}
