/*
 * Static helpers for a module that hooks an Android host app and adds its own settings screens.
 * The helpers render DexKit scan status as views and as a text report, build the member-card
 * background editor dialog and settings rows, hold the preference keys and labels of the module's
 * switches, and validate host profile registrations. They also find host methods by reflection.
 * Each lookup tries a fixed class and method name first, then falls back to a DexKit query whose
 * outcome is cached through DexKitHelper. Shared state sits elsewhere: preferences in AppConfig,
 * host profiles in ConfigStore keyed by package name, and resolver results in DexKitHelper.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.luckypray.dexkit.DexKitBridge;

public abstract class HookUtils {
    public static volatile Transformer sharedMapper;
    /**
     * Each spec pairs a preference key with a title, a summary and a boolean flag. The same key,
     * title and summary also appear as an entry in buildDefaultSwitchMap, so a renamed key or
     * reworded label has to change in both places to stay consistent.
     */
    public static final MemberCardCustomizeSwitchSpec memberCardSizeAdjust = new MemberCardCustomizeSwitchSpec("member_card_size_adjust", "\u8c03\u6574\u4f1a\u5458\u5361\u7247\u5c3a\u5bf8",
            "\u8c03\u6574\u4f1a\u5458\u5361\u7247\u80cc\u666f\u89c6\u56fe\u5bbd\u9ad8\uff1b0 \u8868\u793a\u4f7f\u7528\u5bbf\u4e3b\u9ed8\u8ba4\u5c3a\u5bf8",
            false);
    /**
     * Shares its preference key with the "remove_member_card_click" entry of the default switch
     * map.
     */
    public static final MemberCardCustomizeSwitchSpec removeMemberCardClick = new MemberCardCustomizeSwitchSpec("remove_member_card_click", "\u79fb\u9664\u5361\u7247\u70b9\u51fb\u8df3\u8f6c",
            "\u79fb\u9664\u70b9\u51fb\u4f1a\u5458\u5361\u7247\u8df3\u8f6c\u300c\u6211\u7684\u4f1a\u5458/\u7eed\u8d39\u300d\u7684\u70b9\u51fb\u4e8b\u4ef6",
            false);
    /**
     * Its summary says it depends on a custom background being chosen and enabled. That is the
     * "replace_member_card_background" preference that createBackgroundPickerRow reads for its
     * toggle.
     */
    public static final MemberCardCustomizeSwitchSpec viewMemberCardBackgroundOnClick = new MemberCardCustomizeSwitchSpec("view_member_card_background_on_click",
            "\u70b9\u51fb\u5361\u7247\u67e5\u770b\u80cc\u666f\u56fe\u7247",
            "\u5c06\u4f1a\u5458\u5361\u7247\u70b9\u51fb\u4e8b\u4ef6\u66ff\u6362\u4e3a\u67e5\u770b\u5f53\u524d\u81ea\u5b9a\u4e49\u80cc\u666f\u56fe\u7247\uff1b\u9700\u5148\u9009\u62e9\u5e76\u542f\u7528\u4f1a\u5458\u5361\u80cc\u666f",
            false);
    /**
     * This spec and the benefit specs below are the fixed members of the list that
     * getMemberCardSwitches builds. The SVIP level and renew entries of that list come from
     * per-slot factories instead.
     */
    public static final MemberCardCustomizeSwitchSpec hideMemberCardOperation = new MemberCardCustomizeSwitchSpec("hide_member_card_operation", "\u4f1a\u5458\u5361\u7247\u6d3b\u52a8\u5165\u53e3",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u53f3\u4e0a\u89d2\u8fd0\u8425\u6d3b\u52a8\u5165\u53e3", false);
    public static final MemberCardCustomizeSwitchSpec hideMemberCardBenefit = new MemberCardCustomizeSwitchSpec("hide_member_card_benefit", "\u7b49\u7ea7\u798f\u5229",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u6743\u76ca\u533a\u6700\u540e\u4e00\u4e2a\u7b49\u7ea7\u798f\u5229\u5165\u53e3",
            false);
    /**
     * The first, second and third benefit-card specs are the only fixed specs here built with the
     * flag set to true. All the others pass false.
     */
    public static final MemberCardCustomizeSwitchSpec hideMemberCardFirstBenefit = new MemberCardCustomizeSwitchSpec("hide_member_card_first_benefit", "\u7b49\u7ea7\u798f\u5229\u5361\u7247 1",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e00\u5f20\u7b49\u7ea7\u798f\u5229\u5361\u7247\uff08cl_first_card\uff09",
            true);
    public static final MemberCardCustomizeSwitchSpec hideMemberCardSecondBenefit = new MemberCardCustomizeSwitchSpec("hide_member_card_second_benefit", "\u7b49\u7ea7\u798f\u5229\u5361\u7247 2",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e8c\u5f20\u7b49\u7ea7\u798f\u5229\u5361\u7247\uff08cl_second_card\uff09",
            true);
    public static final MemberCardCustomizeSwitchSpec hideMemberCardThirdBenefit = new MemberCardCustomizeSwitchSpec("hide_member_card_third_benefit", "\u4e13\u5c5e\u6743\u76ca",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e09\u5f20\u4e13\u5c5e\u6743\u76ca\u5361\u7247\uff08cl_third_card\uff09",
            true);
    public static final MemberCardCustomizeSwitchSpec hideMemberCardBenefitBar = new MemberCardCustomizeSwitchSpec("hide_member_card_benefit_bar", "\u6743\u76ca\u680f",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u4e2d\u90e8\u7684\u6743\u76ca\u56fe\u6807\u680f\uff08ll_root\uff09",
            false);
    /**
     * Unlike the SVIP level switch, the SVIP status switch has no international variant.
     * getMemberCardSwitches uses this one spec for every slot type.
     */
    public static final MemberCardCustomizeSwitchSpec hideMemberCardSvipStatus = new MemberCardCustomizeSwitchSpec("hide_member_card_svip_status", "SVIP \u6743\u76ca\u5c0a\u4eab\u4e2d",
            "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u5185\u7684\u6743\u76ca\u72b6\u6001\u6587\u6848\uff08tv_duration_content\uff09",
            false);

    /**
     * Clears the layout and fills it with a bold summary header, then one block per DexKit target
     * separated by hairline dividers. Each block shows the target id and a state label on one row,
     * then the target, the feature title and an optional detail line. Targets and the success
     * summary come from AppHelpers, so each call reflects the latest stored scan state.
     */
    public static void renderDexKitTargets(Context context, LinearLayout layout) {
        float density = context.getResources().getDisplayMetrics().density;
        Iterable targets = AppHelpers.loadDexKitTargets(context);
        String summary = AppHelpers.dexKitSuccessSummary(context);
        // Removing old views first lets the method run again on the same layout without stacking
        // duplicate headers and items.
        layout.removeAllViews();
        TextView header = new TextView(context);
        header.setText("\u6210\u529f\u6570/\u603b\u6570: ".concat(summary));
        header.setTextSize(14.0F);
        // The style is applied right away and again from the attach listener. If the view is
        // already attached, the attach hook is called directly, because an attach-state listener
        // only reports attaches that happen after it is added.
        UiAction headerStyle = new UiAction(27);
        DialogHolder headerHolder = new DialogHolder();
        AppHelpers.applyStyle(headerStyle, header);
        header.addOnAttachStateChangeListener(new WindowAttachListener(headerHolder, headerStyle, header));
        if (header.isAttachedToWindow()) {
            AppHelpers.attachViewListener(headerHolder, headerStyle, header);
        }
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setIncludeFontPadding(false);
        // The 10 dp gap is converted to pixels once and reused for the header's bottom padding and
        // both divider margins. At density 3.0 it is 30 px.
        int gap = (int) (10.0F * density);
        header.setPadding(0, 0, 0, gap);
        layout.addView(header);
        int index = 0;
        for (Object element : targets) {
            int next = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE into a negative index.
            // After so many items the helper throws instead of producing wrong divider placement.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            DexKitTarget target = (DexKitTarget) element;
            // Dividers go only between items, so the first target sits right under the header and
            // no divider trails the last one.
            if (index > 0) {
                View divider = new View(context);
                UiAction dividerStyle = new UiAction(28);
                DialogHolder dividerHolder = new DialogHolder();
                AppHelpers.applyStyle(dividerStyle, divider);
                divider.addOnAttachStateChangeListener(new WindowAttachListener(dividerHolder, dividerStyle, divider));
                if (divider.isAttachedToWindow()) {
                    AppHelpers.attachViewListener(dividerHolder, dividerStyle, divider);
                }
                // The divider is a full-width 1 px hairline with gap above and below.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(0, gap, 0, gap);
                divider.setLayoutParams(params);
                layout.addView(divider);
            }
            float itemDensity = context.getResources().getDisplayMetrics().density;
            String state = target.state;
            String detail = target.detail;
            String stateLabel;
            // Maps the raw state string to a display label. "success", "scanning", "error" and
            // "not_found" each get their own label, and any other value gets the default pending
            // label. formatDexKitTarget uses the same mapping, so a new state must be added in
            // both places.
            switch (state) {
                case "success":
                    stateLabel = "\u6210\u529f";
                    break;
                case "scanning":
                    stateLabel = "\u626b\u63cf\u4e2d";
                    break;
                case "error":
                    stateLabel = "\u5931\u8d25";
                    break;
                case "not_found":
                    stateLabel = "\u672a\u627e\u5230";
                    break;
                default:
                    stateLabel = "\u5f85\u626b\u63cf";
                    break;
            }
            LinearLayout item = new LinearLayout(context);
            // The state label sits at the right in left-to-right layouts.
            item.setOrientation(LinearLayout.VERTICAL);
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView idText = new TextView(context);
            idText.setText(target.id);
            idText.setTextSize(14.0F);
            AppHelpers.bindStyle(new UiAction(29), idText);
            Typeface typeface = Typeface.DEFAULT_BOLD;
            idText.setTypeface(typeface);
            idText.setIncludeFontPadding(false);
            // A zero width with weight 1 lets the id take all the space the state label leaves,
            // which pushes the state label to the row's end.
            titleRow.addView(idText, new LinearLayout.LayoutParams(0, -2, 1.0F));
            TextView stateText = new TextView(context);
            stateText.setText(stateLabel);
            stateText.setTextSize(13.0F);
            // The state text's colour style is built from the target itself, unlike the fixed
            // styles used on the other lines.
            AppHelpers.bindStyle(new StateColorStyle(2, target), stateText);
            stateText.setTypeface(typeface);
            stateText.setGravity(Gravity.END);
            stateText.setIncludeFontPadding(false);
            titleRow.addView(stateText);
            item.addView(titleRow);
            TextView targetText = new TextView(context);
            targetText.setText("\u76ee\u6807: ".concat(target.target));
            targetText.setTextSize(12.5F);
            AppHelpers.bindStyle(new UiAction(23), targetText);
            targetText.setIncludeFontPadding(false);
            // Only the target line gets 6 dp of top padding. The feature and detail lines below
            // use the smaller 3 dp gap computed next.
            targetText.setPadding(0, (int) (6.0F * itemDensity), 0, 0);
            item.addView(targetText);
            TextView featureText = new TextView(context);
            // The feature title goes through resolveFeatureTitle, which loads the settings context
            // for every target and falls back to the target's own label when that fails.
            featureText.setText("\u5bf9\u5e94\u529f\u80fd: " + resolveFeatureTitle(context, target));
            featureText.setTextSize(12.5F);
            AppHelpers.bindStyle(new UiAction(24), featureText);
            featureText.setIncludeFontPadding(false);
            int smallGap = (int) (3.0F * itemDensity);
            featureText.setPadding(0, smallGap, 0, 0);
            item.addView(featureText);
            // The detail line is added only when the detail is non-null and not blank, so items
            // without detail end after the feature line.
            if (detail != null && !StringUtils.isBlank(detail)) {
                TextView detailText = new TextView(context);
                detailText.setText(detail);
                detailText.setTextSize(12.0F);
                AppHelpers.bindStyle(new UiAction(25), detailText);
                detailText.setIncludeFontPadding(false);
                detailText.setPadding(0, smallGap, 0, 0);
                item.addView(detailText);
            }
            layout.addView(item);
            index = next;
        }
    }

    /**
     * Returns a new renew-button spec for the given slot type. Ordinal 0 gives the
     * "hide_member_card_renew_button" key, and ordinal 1 gives the
     * "hide_intl_member_card_upgrade_button" key. Any other ordinal reaches the no-branch-matched
     * helper.
     */
    public static MemberCardCustomizeSwitchSpec getRenewButtonSwitch(SlotType slotType) {
        int ordinal = slotType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new MemberCardCustomizeSwitchSpec("hide_intl_member_card_upgrade_button", "\u5347\u7ea7\u6309\u94ae",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u53f3\u4e0a\u89d2\u7684\u201c\u53bb\u5347\u7ea7\u201d\u6309\u94ae\uff08tv_enter\uff09",
                        false);
            }
            UiAction.throwNoWhenBranchMatched();
            return null;
        }
        return new MemberCardCustomizeSwitchSpec("hide_member_card_renew_button", "\u7eed\u8d39\u6309\u94ae",
                "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u5185\u7684\u7acb\u5373\u7eed\u8d39/\u5f00\u901a\u6309\u94ae",
                false);
    }

    /**
     * A null class name is accepted, since the class is optional. A non-null name that is empty or
     * only whitespace is rejected, with a message naming the host id and the label.
     */
    public static void validateHostClassName(HostProfile profile, String className, String label) {
        if (className != null && StringUtils.isBlank(className)) {
            UiAction.throwIllegalArgumentJoined("Host ", profile.id, " ", label, " class name must not be blank");
        }
    }

    /**
     * Rejects the first blank view id name, then rejects duplicates. An empty list skips the blank
     * scan and passes the duplicate check, since it has nothing to count.
     */
    public static void validateHomeToolbarViewIds(HostProfile profile, List viewIds) {
        String id = profile.id;
        if (viewIds == null || !viewIds.isEmpty()) {
            Iterator iterator = viewIds.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.isBlank((String) iterator.next())) {
                    // The return after the throwing helper is never reached when it throws. It
                    // only ends the loop on the first blank id found.
                    UiAction.throwIllegalArgument(CommonUtils.concat3("Host ", id, " home toolbar view id names must not be blank"));
                    return;
                }
            }
        }
        // The duplicate check runs only after every id passed the blank check. The label passed in
        // becomes part of the error text, for example "home toolbar view ids for host x".
        checkDuplicateRegistrations("home toolbar view ids for host ".concat(id), viewIds);
    }

    /**
     * Same two-stage check as the toolbar ids, blank names first and duplicates second. The
     * caller's label is used in both messages.
     */
    public static void validateHostNames(HostProfile profile, List registry, String label) {
        String id = profile.id;
        if (registry == null || !registry.isEmpty()) {
            Iterator iterator = registry.iterator();
            while (iterator.hasNext()) {
                if (StringUtils.isBlank((String) iterator.next())) {
                    UiAction.throwIllegalArgumentJoined("Host ", id, " ", label, " names must not be blank");
                    return;
                }
            }
        }
        checkDuplicateRegistrations(label + " for host " + id, registry);
    }

    /**
     * Unlike validateHostClassName, a missing name is also an error here. Both null and blank
     * names throw, and only a non-blank name returns.
     */
    public static void requireHostClassName(HostProfile profile, String className, String label) {
        if (className != null && !StringUtils.isBlank(className)) {
            return;
        }
        UiAction.throwIllegalArgumentJoined("Host ", profile.id, " requires ", label, " class name");
    }

    /**
     * An empty list throws "requires ... class names". A non-empty list then gets the blank and
     * duplicate checks of validateHostNames.
     */
    public static void requireHostClassNames(HostProfile profile, List values, String label) {
        if (!values.isEmpty()) {
            validateHostNames(profile, values, label);
            return;
        }
        UiAction.throwIllegalArgumentJoined("Host ", profile.id, " requires ", label, " class names");
    }

    /**
     * Identical to requireHostClassNames except that the error text ends in "names" instead of
     * "class names".
     */
    public static void requireHostNames(HostProfile profile, List values, String label) {
        if (!values.isEmpty()) {
            validateHostNames(profile, values, label);
            return;
        }
        UiAction.throwIllegalArgumentJoined("Host ", profile.id, " requires ", label, " names");
    }

    /**
     * Counts how often each value occurs and collects those seen more than once. It throws a
     * single IllegalArgumentException listing all of them. For ["a", "b", "a", "b", "c"] the
     * message is "Duplicate <label> registration: " followed by a and b joined together.
     */
    public static void checkDuplicateRegistrations(String label, List registry) {
        LinkedHashMap counts = Utilities.countOccurrences(new KeySource(registry));
        // A LinkedHashMap keeps the counts' iteration order, so duplicates are listed in the order
        // the counting helper produced them.
        LinkedHashMap duplicates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        Set duplicateKeys = duplicates.keySet();
        if (duplicateKeys.isEmpty()) {
            return;
        }
        UiAction.throwIllegalArgument(CommonUtils.concat4("Duplicate ", label, " registration: ",
                CollectionUtils.joinToString(duplicateKeys, null, null, null, null, 63)));
    }

    /**
     * Sets items[from] through items[to - 1] to null. The end index is exclusive, and when from >=
     * to nothing changes.
     */
    public static final void clearRange(Object[] items, int from, int to) {
        for (; from < to; from++) {
            items[from] = null;
        }
    }

    /**
     * Looks for the static no-argument boolean method that reports the cold-start ad mode. It
     * tries a fixed class and method name first, and if that fails it uses a DexKit keyword query.
     * Each successful path caches the class and method names and records where they came from
     * ("direct:" or "dexkit:"), both under the same resolver name and key.
     */
    public static Method resolveColdStartAdModeMethod(ClassLoader loader) {
        ResolveResult directRef = new ResolveResult("com.baidu.netdisk.ui.MainProcessDoSomeInitKt", "mainAdParallelIsOpen");
        // The direct lookup needs exactly one static, parameterless, boolean-returning method with
        // that name. Overloads or a changed signature make it return null and send control to
        // DexKit.
        Method method = findStaticBooleanMethod(loader, directRef);
        if (method != null) {
            DexKitHelper.cacheMethodRef("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1", directRef);
            DexKitHelper.recordSource("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1",
                    CommonUtils.concat4("direct:", method.getDeclaringClass().getName(), ".", method.getName()));
            return method;
        }
        DexKitHelper helper = DexKitHelper.INSTANCE;
        // resolveOnce reports one of three outcomes that are handled below. A found result returns
        // its method at once, an unavailable result falls through to the final null, and a
        // candidates result runs the keyword query. Any other result object reaches the
        // no-branch-matched helper.
        HookUtils result = DexKitHelper.resolveOnce("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1", new HookMethodFinder(loader, 10));
        if (result instanceof FoundResult) {
            return (Method) ((FoundResult) result).value;
        }
        if (!result.equals(UnavailableResult.INSTANCE)) {
            if (!result.equals(CandidatesResult.INSTANCE)) {
                UiAction.throwNoWhenBranchMatched();
                return null;
            }
            // The keyword comes from the current host's cold-start config. If the host package is
            // unknown, or its profile or config is missing, a default ColdStartConfig is used
            // instead.
            String hostPackage = HookLog.hostPackageName;
            ColdStartConfig config;
            resolveConfig: {
                if (hostPackage != null) {
                    HostProfile profile = ConfigStore.find(hostPackage);
                    config = (profile != null ? profile.capabilities : new HostConfig()).coldStart;
                    if (config != null) {
                        break resolveConfig;
                    }
                }
                config = new ColdStartConfig();
            }
            String keyword = config.adModeKeyword;
            // Without a keyword no query is made and the method returns null at the end.
            if (keyword != null) {
                List candidates = (List) helper.queryCandidates("DomesticColdStartModeDexKitResolver", loader, true,
                        "domestic_cold_start_ad_mode_v1", new OperationFunction5(2, keyword));
                // A null query result leads to one more direct lookup by the fixed name. Its
                // result is returned as is, and nothing is cached or recorded on this path.
                if (candidates == null) {
                    return findStaticBooleanMethod(loader, new ResolveResult("com.baidu.netdisk.ui.MainProcessDoSomeInitKt", "mainAdParallelIsOpen"));
                }
                // Only the first candidate is tried. It must still pass the same static,
                // no-argument, boolean check as the direct lookup.
                ResolveResult firstRef = (ResolveResult) CollectionUtils.firstOrNull(candidates);
                Method resolved;
                if (firstRef != null) {
                    resolved = findStaticBooleanMethod(loader, firstRef);
                } else {
                    resolved = null;
                }
                // When no usable candidate exists, the candidate count is logged and a null
                // reference is cached for this key before null is returned.
                if (resolved == null) {
                    DexKitHelper.logStatus("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1",
                            "shared ad-mode candidates=" + candidates.size());
                    DexKitHelper.cacheMethodRef("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1", null);
                    return null;
                }
                // Caching class and method names, not the Method object, lets a later lookup
                // rebuild the reference by name.
                DexKitHelper.cacheMethodRef("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1",
                        new ResolveResult(resolved.getDeclaringClass().getName(), resolved.getName()));
                DexKitHelper.recordSource("DomesticColdStartModeDexKitResolver", "domestic_cold_start_ad_mode_v1",
                        CommonUtils.concat4("dexkit:", resolved.getDeclaringClass().getName(), ".", resolved.getName()));
                return resolved;
            }
        }
        return null;
    }

    // Returns the field only when exactly one declared field matches.
    public static final Field findIntField(Class<?> owner, String name) {
        Field[] fields = owner.getDeclaredFields();
        Field match = null;
        int matchCount = 0;
        for (int i = 0, l = fields.length; i < l; i++) {
            Field candidate = fields[i];
            if (equalsNullable(candidate.getName(), name) && equalsNullable(candidate.getType(), int.class) && !Modifier.isStatic(candidate.getModifiers())) {
                if (matchCount == 0) {
                    match = candidate;
                    matchCount = 1;
                } else {
                    matchCount = -1;
                    break;
                }
            }
        }
        final Field field = matchCount == 1 ? match : null;
        if (field != null) {
            // setAccessible is applied only to the chosen field, so private host fields can be
            // read and written afterwards.
            field.setAccessible(true);
            return field;
        }
        return null;
    }

    // Returns the method only when exactly one declared method matches.
    public static final Method findVoidMethod(Class<?> owner, String name, Transformer matcher) {
        Method[] methods = owner.getDeclaredMethods();
        Method match = null;
        int matchCount = 0;
        for (int i = 0, l = methods.length; i < l; i++) {
            Method candidate = methods[i];
            if (equalsNullable(candidate.getName(), name) && !Modifier.isStatic(candidate.getModifiers()) && !candidate.isBridge() && equalsNullable(candidate.getReturnType(), void.class) && (Boolean) matcher.transform(candidate)) {
                if (matchCount == 0) {
                    match = candidate;
                    matchCount = 1;
                } else {
                    // As in findIntField, -1 marks ambiguity and makes the method return null.
                    matchCount = -1;
                    break;
                }
            }
        }
        final Method method = matchCount == 1 ? match : null;
        if (method != null) {
            method.setAccessible(true);
            return method;
        }
        return null;
    }

    /**
     * Finds the client-compute manager's init method. It checks the stable fixed class and method
     * name first, then asks the DexKit resolver. It ends by filtering queried candidates to
     * non-static, non-constructor methods that return boolean and take a single Context. Most
     * failure paths try the fixed-name fallback again before returning.
     */
    public static Method resolveClientComputeInit(ClassLoader loader) {
        Method fallbackMethod = resolveClientComputeInitFallback(loader);
        if (fallbackMethod != null) {
            return fallbackMethod;
        }
        DexKitHelper helper = DexKitHelper.INSTANCE;
        // resolveOnce's result is handled below. A found result is returned, an unavailable result
        // retries the fallback, a candidates result runs a string query, and anything else reaches
        // the no-branch-matched helper.
        HookUtils result = DexKitHelper.resolveOnce("DomesticThumbnailOperatorDexKitResolver", "domestic_client_compute_manager_init",
                new HookMethodFinder(loader, 19));
        if (result instanceof FoundResult) {
            return (Method) ((FoundResult) result).value;
        }
        if (result.equals(UnavailableResult.INSTANCE)) {
            return resolveClientComputeInitFallback(loader);
        }
        if (result.equals(CandidatesResult.INSTANCE)) {
            List queried = (List) helper.queryCandidates("DomesticThumbnailOperatorDexKitResolver", loader, true,
                    "domestic_client_compute_manager_init", new DexQueryFunction(25));
            // A null query result means no candidate list was produced, so only the fixed-name
            // fallback remains.
            if (queried == null) {
                return resolveClientComputeInitFallback(loader);
            }
            ArrayList rejected = new ArrayList<>();
            ArrayList candidates = new ArrayList<>();
            for (DexStringMethodCandidate candidate : (List<DexStringMethodCandidate>) queried) {
                Pair pair;
                // The cheap metadata filter runs before any class is loaded. Only methods matching
                // it are checked by reflection through findClientComputeInitMethod, which also
                // requires specific strings in the class.
                if (!candidate.isConstructor && !Modifier.isStatic(candidate.modifiers) && equalsNullable(candidate.returnTypeName, "boolean")
                        && equalsNullable(candidate.paramTypeNames, ArrayUtils.listOf(Context.class.getName()))) {
                    Method match = findClientComputeInitMethod(loader, new ResolveResult(candidate.className, candidate.methodName));
                    if (match == null) {
                        // Candidates whose metadata matched but failed the reflective check are
                        // described and stored with a reason. The failure report can then show why
                        // they were dropped.
                        rejected.add(((String) new DexQueryFunction(26).transform(candidate)).concat(" rejected: metadata/signature mismatch"));
                    }
                    if (match != null) {
                        pair = new Pair(candidate, match);
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    candidates.add(pair);
                }
            }
            // The first candidate that passed both checks wins. The order is whatever the DexKit
            // query returned.
            Pair pair = (Pair) CollectionUtils.firstOrNull(candidates);
            if (pair == null) {
                // Each report section holds at most five entries, one per line. An empty section
                // is written as "-" so the report keeps a fixed shape.
                String topCandidates = CollectionUtils.joinToString(CollectionUtils.take(queried, 5), "\n", null, null, new DexQueryFunction(26), 30);
                String topCandidates2 = StringUtils.isBlank(topCandidates) ? "-" : topCandidates;
                String topMatches = CollectionUtils.joinToString(CollectionUtils.take(candidates, 5), "\n", null, null, new DexQueryFunction(27), 30);
                String topMatches2 = StringUtils.isBlank(topMatches) ? "-" : topMatches;
                String rejectedText = CollectionUtils.joinToString(CollectionUtils.take(rejected, 5), "\n", null, null, null, 62);
                String rejectedText2 = !StringUtils.isBlank(rejectedText) ? rejectedText : "-";
                // The report lists the target, candidateCount, matchCount, topCandidates,
                // topMatches and rejected, one section after another.
                StringBuilder builder = new StringBuilder("target=clientComputeInit\ncandidateCount=");
                builder.append(queried.size());
                builder.append("\nmatchCount=");
                builder.append(candidates.size());
                builder.append("\ntopCandidates=\n");
                CommonUtils.appendFour(builder, topCandidates2, "\ntopMatches=\n", topMatches2, "\nrejected=\n");
                String report = builder.append(rejectedText2).toString();
                DexKitHelper.logStatus("DomesticThumbnailOperatorDexKitResolver", "domestic_client_compute_manager_init", report);
                // A null reference is cached for this key before the final fallback attempt.
                DexKitHelper.cacheMethodRef("DomesticThumbnailOperatorDexKitResolver", "domestic_client_compute_manager_init", null);
                return resolveClientComputeInitFallback(loader);
            }
            Method method = (Method) pair.second;
            CommonUtils.logJoined4Info("[DomesticThumbnailOperatorDexKitResolver] resolved client compute init: ",
                    method.getDeclaringClass().getName(), ".", method.getName());
            DexKitHelper.cacheMethodRef("DomesticThumbnailOperatorDexKitResolver", "domestic_client_compute_manager_init",
                    new ResolveResult(method.getDeclaringClass().getName(), method.getName()));
            return method;
        }
        UiAction.throwNoWhenBranchMatched();
        return null;
    }

    /**
     * Tries the fixed class and "init" method name through the same string and signature checks as
     * DexKit candidates. On success it caches the names, records the source with a "fallback:"
     * prefix and logs at debug level. On failure it returns null and caches nothing.
     */
    public static Method resolveClientComputeInitFallback(ClassLoader loader) {
        Method fallbackMethod = findClientComputeInitMethod(loader, new ResolveResult("com.baidu.netdisk.service.ClientComputeManager", "init"));
        if (fallbackMethod != null) {
            DexKitHelper.cacheMethodRef("DomesticThumbnailOperatorDexKitResolver", "domestic_client_compute_manager_init",
                    new ResolveResult(fallbackMethod.getDeclaringClass().getName(), fallbackMethod.getName()));
            DexKitHelper.recordSource("DomesticThumbnailOperatorDexKitResolver", "domestic_client_compute_manager_init",
                    CommonUtils.concat4("fallback:", fallbackMethod.getDeclaringClass().getName(), ".", fallbackMethod.getName()));
            CommonUtils.logJoined4Debug("[DomesticThumbnailOperatorDexKitResolver] resolved stable client compute init fallback: ",
                    fallbackMethod.getDeclaringClass().getName(), ".", fallbackMethod.getName());
            return fallbackMethod;
        }
        return null;
    }

    /**
     * Checks whether a preference key belongs to search history or person recommendations.
     * "flutter.search_history_recommend_item..." keys count as recommendations and never as
     * history. "flutter.search_history" and other "flutter.search_history_" keys count as history,
     * and "flutter.last_person_recommend" counts as a recommendation. For example,
     * "flutter.search_history_2" returns true only when includeHistory is set.
     */
    public static final boolean isSearchHistoryKey(boolean includeHistory, boolean includePersonRecommend, Object key) {
        // Keys that are not strings, including null, always give false.
        if (key instanceof String) {
            String text = (String) key;
            boolean recommendItem = StringUtils.startsWith(text, "flutter.search_history_recommend_item", false);
            boolean historyKey = !recommendItem && (key.equals("flutter.search_history") || StringUtils.startsWith(text, "flutter.search_history_", false));
            if (includeHistory && historyKey || includePersonRecommend && (recommendItem || key.equals("flutter.last_person_recommend"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every stack frame up to and including the last frame whose class equals className,
     * so the trace starts at that class's caller. If no frame matches, lastHookIndex stays -1 and
     * the whole trace is kept. For frames [A, HookUtils, HookUtils, B, C] with className
     * HookUtils, lastHookIndex is 2 and the trace becomes [B, C].
     */
    public static void trimStackTrace(RuntimeException error, String className) {
        final StackTraceElement[] stackTrace = error.getStackTrace();
        int length = stackTrace.length;
        int lastHookIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastHookIndex = index;
            }
        }
        final int trimmedLength = lastHookIndex + 1;
        error.setStackTrace(Arrays.copyOfRange(stackTrace, trimmedLength, length));
    }

    /**
     * Opens the editor dialog only when the "replace_member_card_background" feature is enabled
     * for this host package; otherwise it logs and returns. The dialog shows the image from the
     * given uri at the card's aspect ratio, with scale, rotation and offsets taken from
     * preferences. Saving is left to SaveBackgroundListener. Any throwable during setup is logged
     * and shown as the same toast used when the bitmap cannot be read.
     */
    public static void showMemberCardBackgroundEditor(Context context, String uri) {
        try {
            String packageName = context.getPackageName();
            FeatureAvailabilityStatus availability = (FeatureAvailabilityStatus) AppHelpers.buildSettingsMap(packageName).get("replace_member_card_background");
            if (availability != null && availability.isEnabled()) {
                SharedPreferences preferences = AppConfig.INSTANCE.getPreferences(context);
                // The card ratio is computed before decoding. It sets both the decode target size
                // in loadBackgroundBitmap and the crop frame of the editor view.
                float ratio = computeCardAspectRatio(context, preferences);
                Bitmap bitmap = loadBackgroundBitmap(context, uri, ratio);
                if (bitmap == null) {
                    Toast.makeText(context, "\u65e0\u6cd5\u8bfb\u53d6\u4f1a\u5458\u5361\u80cc\u666f\u56fe\u7247", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                float density = context.getResources().getDisplayMetrics().density;
                int space = (int) (16.0F * density);
                MemberCardBackgroundView imageView = new MemberCardBackgroundView(context, bitmap, ratio);
                // Saved values are restored with neutral defaults: 100 percent scale, 0 degrees
                // rotation, and zero offsets in permille.
                imageView.setScalePercent(preferences.getInt("member_card_background_scale_percent", 100));
                imageView.setRotationDegrees(preferences.getInt("member_card_background_rotation_degrees", 0));
                imageView.setOffsetXPermille(preferences.getInt("member_card_background_offset_x_permille", 0));
                imageView.setOffsetYPermille(preferences.getInt("member_card_background_offset_y_permille", 0));
                TextView scaleText = new TextView(context);
                scaleText.setTextSize(13.0F);
                Typeface typeface = Typeface.DEFAULT_BOLD;
                scaleText.setTypeface(typeface);
                AppHelpers.bindStyle(new UiAction(8), scaleText);
                scaleText.setGravity(Gravity.END);
                scaleText.setIncludeFontPadding(false);
                updateScalePercentText(scaleText, imageView.getScalePercent());
                // The holder is created before the seek bar exists so the view's scale callback
                // can refer to it. The seek bar is stored in it a few lines later, so a pinch on
                // the image can update both the percent text and the slider.
                DialogHolder seekBarHolder = new DialogHolder();
                imageView.setOnScalePercentChanged(new ViewUpdateCallback(seekBarHolder, scaleText, 7));
                LinearLayout content = new LinearLayout(context);
                content.setOrientation(LinearLayout.VERTICAL);
                content.setPadding(space, space, space, 0);
                TextView tipText = new TextView(context);
                tipText.setText("\u5b8c\u6574\u56fe\u7247\u4f1a\u663e\u793a\u5728\u5019\u9009\u6846\u5916\uff0c\u62d6\u52a8\u56fe\u7247\u5230\u5019\u9009\u6846\u5185\uff0c\u53cc\u6307\u7f29\u653e\u6216\u4f7f\u7528\u6ed1\u6761\u5fae\u8c03\u663e\u793a\u533a\u57df");
                tipText.setTextSize(12.5F);
                AppHelpers.bindStyle(new UiAction(9), tipText);
                tipText.setIncludeFontPadding(false);
                tipText.setLineSpacing(density * 1.0F, 1.0F);
                int gap = (int) (10.0F * density);
                tipText.setPadding(0, 0, 0, gap);
                content.addView(tipText);
                content.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                LinearLayout scaleRow = new LinearLayout(context);
                scaleRow.setOrientation(LinearLayout.HORIZONTAL);
                scaleRow.setGravity(Gravity.CENTER_VERTICAL);
                scaleRow.setPadding(0, (int) (14.0F * density), 0, 0);
                TextView scaleLabel = new TextView(context);
                scaleLabel.setText("\u7f29\u653e");
                scaleLabel.setTextSize(14.5F);
                scaleLabel.setTypeface(typeface);
                AppHelpers.bindStyle(new UiAction(10), scaleLabel);
                scaleLabel.setIncludeFontPadding(false);
                scaleRow.addView(scaleLabel, new LinearLayout.LayoutParams(0, -2, 1.0F));
                // The percent text gets a fixed 64 dp width so the label does not shift as the
                // value changes between "100%" and "300%".
                scaleRow.addView(scaleText, new LinearLayout.LayoutParams((int) (64.0F * density), ViewGroup.LayoutParams.WRAP_CONTENT));
                content.addView(scaleRow);
                SeekBar scaleSeekBar = new SeekBar(context);
                seekBarHolder.value = scaleSeekBar;
                // The slider covers scales from 100 to 300 percent, with progress standing for
                // scale minus 100. A saved scale of 150 gives progress 50, and an out-of-range 50
                // is first coerced to 100, which gives progress 0.
                scaleSeekBar.setMax(200);
                scaleSeekBar.setProgress(coerceInInt(imageView.getScalePercent(), 100, 300) - 100);
                scaleSeekBar.setSplitTrack(false);
                int seekBarPadding = (int) (12.0F * density);
                scaleSeekBar.setPadding(seekBarPadding, (int) (4.0F * density), seekBarPadding, 0);
                AppHelpers.bindStyle(new UiAction(11), scaleSeekBar);
                scaleSeekBar.setOnSeekBarChangeListener(new ScaleSeekBarListener(imageView, scaleText));
                content.addView(scaleSeekBar);
                Button rotateButton = new Button(context);
                rotateButton.setText("\u65cb\u8f6c");
                AppHelpers.bindStyle(new RoundedBackgroundStyle(density, 0), rotateButton);
                rotateButton.setOnClickListener(new ClickAction(2, imageView));
                LinearLayout.LayoutParams rotateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (40.0F * density));
                rotateParams.topMargin = gap;
                rotateParams.gravity = Gravity.END;
                content.addView(rotateButton, rotateParams);
                StableSubDialogs dialogs = StableSubDialogs.INSTANCE;
                int theme = StableSubDialogs.getDialogTheme(context);
                AlertDialog dialog = new AlertDialog.Builder(context, theme)
                        .setTitle("\u8c03\u6574\u4f1a\u5458\u5361\u80cc\u666f").setView(content)
                        .setNegativeButton("\u53d6\u6d88", null)
                        .setPositiveButton("\u4fdd\u5b58", new SaveBackgroundListener(preferences, context, imageView)).create();
                // The dialog is shown through StableSubDialogs with the screen density and a log
                // tag, instead of calling show on it directly.
                dialogs.showStableSubDialog(dialog, density, "[MemberCardBackgroundEditorDialog]");
                return;
            }
            HookLog.info("[MemberCardBackgroundEditorDialog] show skipped: unsupported host");
        } catch (Throwable error) {
            HookLog.info("[MemberCardBackgroundEditorDialog] show failed: " + error.getMessage());
            Toast.makeText(context, "\u65e0\u6cd5\u8bfb\u53d6\u4f1a\u5458\u5361\u80cc\u666f\u56fe\u7247", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clamps the shown value to 100 to 300, so a scale of 320 is shown as "300%". The range
     * matches the slider's.
     */
    public static final void updateScalePercentText(TextView view, int scalePercent) {
        view.setText(coerceInInt(scalePercent, 100, 300) + "%");
    }

    /**
     * Returns a new SVIP-level spec for the slot type. Ordinal 0 uses the
     * "hide_member_card_svip_level" key and ordinal 1 uses "hide_intl_member_card_svip_level". Any
     * other ordinal reaches the no-branch-matched helper.
     */
    public static MemberCardCustomizeSwitchSpec getSvipLevelSwitch(SlotType slotType) {
        int ordinal = slotType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new MemberCardCustomizeSwitchSpec("hide_intl_member_card_svip_level", "SVIP\u7b49\u7ea7",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u9876\u90e8\u7684 SVIP \u7b49\u7ea7\u5fbd\u6807\uff08iv_vip_image\uff09",
                        false);
            }
            UiAction.throwNoWhenBranchMatched();
            return null;
        }
        return new MemberCardCustomizeSwitchSpec("hide_member_card_svip_level", "SVIP \u7b49\u7ea7",
                "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u9876\u90e8\u7684 SVIP \u7b49\u7ea7/\u6807\u9898\u533a\u57df\uff08rl_root\uff09",
                false);
    }

    /**
     * Builds a "lateinit property <name> has not been initialized" error and trims this class's
     * frames from its trace before throwing. The trace then points at the code that read the
     * property.
     */
    public static void throwUninitialized(String name) {
        String message = CommonUtils.concat3("lateinit property ", name, " has not been initialized");
        LateinitException error = new LateinitException(message);
        trimStackTrace(error, HookUtils.class.getName());
        throw error;
    }

    // Formats the int as an unsigned hexadecimal number.
    public static final String toUnsignedHex(int value) {
        AppHelpers.checkRadix(16);
        // Masking with 0xffffffffL reads the int's 32 bits as an unsigned value. For -1 this is
        // 4294967295, which Long.toString prints as "ffffffff", and for 255 it is "ff". Leading
        // zeros are not padded.
        long unsigned = value & 0xffffffffL;
        if (unsigned >= 0L) {
            AppHelpers.checkRadix(16);
            return Long.toString(unsigned, 16);
        }
        // Divides an unsigned 64-bit value by 16 without a signed overflow: it halves with an
        // unsigned shift, divides, then doubles. The remainder correction then makes the quotient
        // and low digit exact.
        long quotient = (unsigned >>> 1) / 16L << 1;
        long remainder = unsigned - quotient * 16L;
        if (remainder >= 16L) {
            remainder -= 16L;
            quotient += 1L;
        }
        AppHelpers.checkRadix(16);
        String high = Long.toString(quotient, 16);
        AppHelpers.checkRadix(16);
        String low = Long.toString(remainder, 16);
        return high.concat(low);
    }

    /**
     * Returns the range from `from` to `to - 1` with step 1, so until(0, 3) covers 0, 1, 2. When
     * `to` is Integer.MIN_VALUE, subtracting 1 would wrap around, so an empty range is returned
     * instead.
     */
    public static IntProgressionRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntProgressionRange.EMPTY;
        }
        return new IntProgressionRange(from, to - 1, 1);
    }

    /**
     * Fills the three views of the directory card from the saved SAF tree uri. With a non-blank
     * uri it shows the derived path, a read-write validity status coloured with the palette's
     * success or error colour, and a re-select action. Without one it shows not-selected texts in
     * the secondary colour.
     */
    public static void bindStorageDirectoryState(Context context, SharedPreferences preferences, DirectoryCard rows) {
        TextView actionText = rows.actionView;
        TextView statusText = rows.statusView;
        TextView pathText = rows.pathView;
        String path = null;
        String treeUri = preferences.getString("storage_download_tree_uri", null);
        ThemeColors palette = AppHelpers.currentPalette(context);
        if (treeUri != null && !StringUtils.isBlank(treeUri)) {
            context.getPackageName();
            context.getContentResolver();
            // The tree uri is turned into a path relative to primary storage. An empty relative
            // path stands for the storage root itself, and a null result shows a generic "SAF
            // directory selected" label instead of a path.
            String relativePath = PickerRow.treeUriToRelativePath(treeUri);
            if (relativePath != null) {
                if (relativePath.length() == 0) {
                    path = "/storage/emulated/0";
                } else {
                    path = "/storage/emulated/0/".concat(relativePath);
                }
            }
            Object granted;
            try {
                List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
                boolean valid = false;
                if (!persistedUriPermissions.isEmpty()) {
                    for (UriPermission permission : persistedUriPermissions) {
                        // Only a persisted grant whose uri string equals the saved uri exactly and
                        // that has both read and write access counts. A read-only grant still
                        // shows the invalid status.
                        if (equalsNullable(permission.getUri().toString(), treeUri) && permission.isReadPermission()
                                && permission.isWritePermission()) {
                            valid = true;
                            break;
                        }
                    }
                }
                granted = valid;
            } catch (Throwable error) {
                granted = new FailureResult(error);
            }
            // An exception while reading persisted permissions is treated as an invalid grant and
            // does not break rendering.
            boolean permissionValid = (Boolean) (granted instanceof FailureResult ? Boolean.FALSE : granted);
            pathText.setText(path == null ? "\u5df2\u9009\u62e9 SAF \u516c\u5171\u76ee\u5f55" : path);
            statusText.setText(permissionValid ? "\u76ee\u5f55\u6388\u6743\u6709\u6548 \u00b7 \u53ef\u8bfb\u5199"
                    : "\u76ee\u5f55\u6388\u6743\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
            statusText.setTextColor(permissionValid ? palette.successColor : palette.errorColor);
            actionText.setText("\u91cd\u65b0\u9009\u62e9");
            return;
        }
        pathText.setText("\u672a\u9009\u62e9\u516c\u5171\u76ee\u5f55");
        statusText.setText("\u70b9\u51fb\u9009\u62e9\u652f\u6301 SAF \u6388\u6743\u7684\u516c\u5171\u76ee\u5f55");
        statusText.setTextColor(palette.secondaryTextColor);
        actionText.setText("\u9009\u62e9\u76ee\u5f55");
    }

    /**
     * Loads the named class and accepts it only if its collected strings include the
     * ClientComputeManager type descriptor, "init" and "serverConfig". Inside it, the first
     * non-static boolean method with the target name and one parameter that a Context can be
     * passed to is made accessible and returned. Unlike the other finders, a second match is
     * ignored rather than making the result ambiguous.
     */
    public static Method findClientComputeInitMethod(ClassLoader loader, ResolveResult target) {
        Class cls = HookLog.findClass(loader, target.className);
        if (cls != null) {
            Set classStrings = Utilities.collectClassStrings(cls);
            if (classStrings.contains("Lcom/baidu/netdisk/service/ClientComputeManager;") && classStrings.contains("init")
                    && classStrings.contains("serverConfig")) {
                Method match = null;
                for (Method candidate : cls.getDeclaredMethods()) {
                    if (equalsNullable(candidate.getName(), target.methodName) && !Modifier.isStatic(candidate.getModifiers())
                            && equalsNullable(candidate.getReturnType(), boolean.class) && candidate.getParameterTypes().length == 1
                            && Context.class.isAssignableFrom(candidate.getParameterTypes()[0])) {
                        match = candidate;
                        break;
                    }
                }
                if (match != null) {
                    match.setAccessible(true);
                    return match;
                }
                return null;
            }
        }
        return null;
    }

    // Returns the method only when exactly one declared method matches.
    public static Method findStaticBooleanMethod(ClassLoader loader, ResolveResult target) {
        Class cls = HookLog.findClass(loader, target.className);
        if (cls == null) {
            return null;
        }
        Method[] methods = cls.getDeclaredMethods();
        Method match = null;
        int matchCount = 0;
        for (int i = 0, l = methods.length; i < l; i++) {
            Method candidate = methods[i];
            if (equalsNullable(candidate.getName(), target.methodName)
                && Modifier.isStatic(candidate.getModifiers())
                && equalsNullable(candidate.getReturnType(), boolean.class)
                && candidate.getParameterCount() == 0)
            {
                if (matchCount == 0) {
                    match = candidate;
                    matchCount = 1;
                } else {
                    matchCount = -1;
                    break;
                }
            }
        }
        final Method method = matchCount == 1 ? match : null;
        if (method != null) {
            method.setAccessible(true);
            return method;
        }
        return null;
    }

    /**
     * Builds a bracketed, comma-separated text of length elements starting at offset. An element
     * that is the collection itself is written as "(this Collection)" so printing does not recurse
     * forever. For items [a, b, c] with offset 1 and length 2 the result is "[b, c]". The builder
     * starts with room for three characters per element plus the brackets.
     */
    public static final String arrayToString(Object[] items, int offset, int length, List self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = items[offset + index];
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    public static void addSuppressedSafely(Throwable primary, Throwable suppressed) throws IllegalAccessException, InvocationTargetException {
        // Adding a throwable as suppressed to itself is skipped, since Throwable.addSuppressed
        // rejects self-suppression with an IllegalArgumentException.
        if (primary != suppressed) {
            Integer sdkInt = AndroidVersion.sdkInt;
            // Below SDK 19 the method is called reflectively, and only if it was found. If it is
            // missing, the suppressed error is dropped silently. A null SDK value takes the direct
            // call.
            if (sdkInt != null && sdkInt.intValue() < 19) {
                Method addSuppressedMethod = ThrowableSuppressionMethods.addSuppressedMethod;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(primary, suppressed);
                    return;
                }
            } else {
                primary.addSuppressed(suppressed);
            }
        }
    }

    /**
     * Returns the nine member-card switches in display order: operation entry, last benefit,
     * benefit cards 1 to 3, the benefit bar, SVIP level, SVIP status and renew button. Only the
     * SVIP level at index 6 and the renew button at index 8 depend on the slot type.
     */
    public static List getMemberCardSwitches(SlotType slotType) {
        MemberCardCustomizeSwitchSpec[] switches = new MemberCardCustomizeSwitchSpec[9];
        MemberCardCustomizeSwitchSpec svipLevel = getSvipLevelSwitch(slotType);
        MemberCardCustomizeSwitchSpec svipStatus = hideMemberCardSvipStatus;
        MemberCardCustomizeSwitchSpec renewButton = getRenewButtonSwitch(slotType);
        switches[0] = hideMemberCardOperation;
        switches[1] = hideMemberCardBenefit;
        switches[2] = hideMemberCardFirstBenefit;
        switches[3] = hideMemberCardSecondBenefit;
        switches[4] = hideMemberCardThirdBenefit;
        switches[5] = hideMemberCardBenefitBar;
        switches[6] = svipLevel;
        switches[7] = svipStatus;
        switches[8] = renewButton;
        return ArrayUtils.listOf(switches);
    }

    public static void tintSeekBar(SeekBar bar, ThemeColors palette) {
        // A ColorStateList uses the first state set that matches. The negative enabled attribute
        // matches disabled bars, so the first colour of each pair is the disabled one and the
        // second is used when enabled.
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}};
        int disabledColor = palette.secondaryTextColor;
        int enabledColor = palette.accentTextColor;
        bar.setProgressTintList(new ColorStateList(states, new int[]{disabledColor, enabledColor}));
        bar.setThumbTintList(new ColorStateList(states, new int[]{disabledColor, enabledColor}));
        int disabledTrack = palette.trackDisabledColor;
        int enabledTrack = palette.trackColor;
        // Background and secondary progress share the track colours, while progress and thumb
        // share the text colours.
        bar.setProgressBackgroundTintList(new ColorStateList(states, new int[]{disabledTrack, enabledTrack}));
        bar.setSecondaryProgressTintList(new ColorStateList(states, new int[]{disabledTrack, enabledTrack}));
    }

    /**
     * Two nulls are equal, null never equals a non-null value, and otherwise self.equals decides.
     */
    public static boolean equalsNullable(Object self, Object other) {
        if (self == null) {
            return other == null;
        }
        return self.equals(other);
    }

    /**
     * Returns a "selected:" prefix plus a short name for a non-blank uri, or the not-selected text
     * for a null or blank one. The name is the part after the last '/' of the decoded last path
     * segment, so document ids holding a path still show only the file name. When no name can be
     * found, the last 36 characters of the uri are used, or all of it if shorter.
     */
    public static String describeBackgroundUri(String uri) {
        if (uri != null && !StringUtils.isBlank(uri)) {
            Object fallback = null;
            Object name;
            try {
                String lastPathSegment = Uri.parse(uri).getLastPathSegment();
                if (lastPathSegment != null) {
                    String fileName = StringUtils.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                    name = fileName;
                    if (StringUtils.isBlank(fileName)) {
                        name = null;
                    }
                } else {
                    name = null;
                }
            } catch (Throwable error) {
                name = new FailureResult(error);
            }
            // A parse failure and a blank or missing name both end with a null label, which
            // triggers the 36-character tail below.
            String label = (String) (!(name instanceof FailureResult) ? name : fallback);
            if (label == null) {
                int length = uri.length();
                label = uri.substring(length - (36 > length ? length : 36));
            }
            return "\u5df2\u9009\u62e9\uff1a".concat(label);
        }
        return "\u672a\u9009\u62e9";
    }

    /**
     * Formats one target as a multi-line text block: the time in brackets with a 1-based number,
     * then id, feature, target, the state label with the raw state in parentheses, and detail. For
     * index 0 updated at 0 the first line is "[-] DexKit target #1".
     */
    public static String formatDexKitTarget(Context context, DexKitTarget target, int index) {
        long updatedAt = target.updatedAt;
        String state = target.state;
        String detailText = "-";
        String time;
        // A zero or negative timestamp means no update was recorded and is shown as "-".
        if (updatedAt <= 0L) {
            time = "-";
        } else {
            Object formatted;
            try {
                formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(updatedAt));
            } catch (Throwable error) {
                formatted = new FailureResult(error);
            }
            String rawTime = String.valueOf(updatedAt);
            // If formatting throws, the raw millisecond value is printed instead of a date.
            time = (String) (formatted instanceof FailureResult ? rawTime : formatted);
        }
        String feature = resolveFeatureTitle(context, target);
        StringBuilder builder = new StringBuilder("[");
        builder.append(time);
        builder.append("] DexKit target #");
        builder.append(index + 1);
        builder.append("\nid=");
        CommonUtils.appendFour(builder, target.id, "\nfeature=", feature, "\ntarget=");
        builder.append(target.target);
        builder.append("\nstate=");
        String stateLabel;
        switch (state) {
            case "success":
                stateLabel = "\u6210\u529f";
                break;
            case "scanning":
                stateLabel = "\u626b\u63cf\u4e2d";
                break;
            case "error":
                stateLabel = "\u5931\u8d25";
                break;
            case "not_found":
                stateLabel = "\u672a\u627e\u5230";
                break;
            default:
                stateLabel = "\u5f85\u626b\u63cf";
                break;
        }
        CommonUtils.appendFour(builder, stateLabel, " (", state, ")\ndetail=");
        String detail = target.detail;
        // A null or blank detail is printed as "-", so the detail line is never empty.
        if (detail != null) {
            if (StringUtils.isBlank(detail)) {
                detail = null;
            }
            if (detail != null) {
                detailText = detail;
            }
        }
        return builder.append(detailText).toString();
    }

    public static final void closeWithSuppressed(Closeable closeable, Throwable primary) throws IOException, IllegalAccessException,
            InvocationTargetException {
        // With no primary error, a failure from close propagates normally. With a primary error, a
        // close failure is attached to it as suppressed, so the caller can rethrow the primary
        // unchanged. A null closeable does nothing.
        if (closeable != null) {
            if (primary == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeError) {
                addSuppressedSafely(primary, closeError);
            }
        }
    }

    /**
     * Clamps value to the closed range from min to max, and throws when min > max. For example,
     * coerceInFloat(7.5, 0.35, 6.0) returns 6.0.
     */
    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Same clamping for ints: coerceInInt(320, 100, 300) returns 300, and min > max throws.
     */
    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Builds a new map from each switch key to its title and summary on every call, in display
     * order. Callers can therefore put host-specific overrides without changing the shared
     * defaults, as getFeatureTexts does. The hide_tab_* entries have a null summary.
     */
    public static LinkedHashMap buildDefaultSwitchMap() {
        return CollectionUtils.linkedMapOf(new Pair[]{
                new Pair("block_splash_interstitial", new SettingsText("\u53bb\u9664\u5f00\u5c4f\u3001\u70ed\u91cd\u8f7d\u5e7f\u544a",
                        "\u62e6\u622a\u51b7\u542f\u52a8\u65f6\u5f00\u5c4f\u4e0e\u5207\u5c4f\u65f6\u70ed\u91cd\u8f7d\u5e7f\u544a")),
                new Pair("remove_hot_start_splash", new SettingsText("\u79fb\u9664\u5207\u5c4f\u52a0\u8f7d",
                        "DexKit \u89e3\u6790\u6210\u529f\u540e\u751f\u6548\n\u62e6\u622a\u5207\u56de\u524d\u53f0\u6216\u7184\u5c4f\u89e3\u9501\u65f6\u62c9\u8d77\u7684\u542f\u52a8\u56fe")),
                new Pair("block_in_app_dialog", new SettingsText("\u8fd0\u8425\u6d3b\u52a8\u6d77\u62a5",
                        "\u5c4f\u853d\u4e3b\u754c\u9762\u7684\u6d3b\u52a8\u6d77\u62a5\u53ca\u6536\u8d77\u52a8\u753b")),
                new Pair("block_update_dialog", new SettingsText("\u5c4f\u853d\u8f6f\u4ef6\u66f4\u65b0",
                        "\u62e6\u622a\u7f51\u76d8\u5185\u5f39\u51fa\u7684\u65b0\u7248\u672c\u66f4\u65b0\u63d0\u793a\u7a97\u53e3")),
                new Pair("block_full_screen_backup", new SettingsText("\u5c4f\u853d\u5168\u5c4f\u5f39\u7a97",
                        "\u62e6\u622a\u7f51\u76d8\u5f39\u51fa\u7684\u5168\u5c4f\u56fe\u6587/\u89c6\u9891\u5b89\u5168\u5907\u4efd\u5f15\u5bfc\u3001SVIP\u4e13\u5c5e\u56fe\u6807\u7b49\u9875\u9762")),
                new Pair("block_share_push_guide", new SettingsText("\u5c4f\u853d\u300c\u5171\u4eab\u300d\u9875\u9762\u63a8\u9001\u63d0\u9192",
                        "\u62e6\u622a\u5207\u6362\u5230\u300c\u5171\u4eab\u300d\u9875\u9762\u65f6\u5f39\u51fa\u7684\u5f00\u542f\u63a8\u9001\u901a\u77e5\u534a\u5c4f\u5f15\u5bfc\u5bf9\u8bdd\u6846")),
                new Pair("block_app_store_review", new SettingsText("\u5c4f\u853d\u8bc4\u5206\u5f39\u7a97",
                        "\u53bb\u9664\u5207\u6362\u5230\u300c\u6587\u4ef6\u300d\u9875\u9762\u65f6\u5f39\u51fa\u7684\u8bc4\u5206\u5f15\u5bfc\u5f39\u7a97")),
                new Pair("block_non_wifi_download_dialog", new SettingsText("\u79fb\u9664\u4e0b\u8f7d\u5f39\u7a97",
                        "\u79fb\u9664\u70b9\u51fb\u4e0b\u8f7d\u65f6\u5f39\u51fa\u7684\u975eWiFi\u3001\u4ec5WiFi\u4f20\u8f93\u3001\u6d41\u91cf\u7279\u6743\u3001\u4e0b\u8f7d\u901a\u77e5\u5f15\u5bfc\u7b49\u5f39\u7a97")),
                new Pair("block_notification_prompt", new SettingsText("\u79fb\u9664\u6d88\u606f\u901a\u77e5\u5f39\u7a97",
                        "\u62e6\u622a\u5e94\u7528\u5185\u6d88\u606f\u901a\u77e5\u5f15\u5bfc\u5f39\u7a97")),
                new Pair("home_customize", new SettingsText("\u9996\u9875\u5b9a\u5236",
                        "\u7ba1\u7406\u300c\u9996\u9875\u300d\u9876\u90e8\u63a7\u4ef6\u548c\u5185\u5bb9\u677f\u5757")),
                new Pair("hide_home_top_promotion", new SettingsText("\u9876\u90e8\u52a8\u6001\u63a8\u5e7f",
                        "\u9690\u85cf\u641c\u7d22\u6846\u4e0a\u65b9\u7684\u52a8\u6001\u63a8\u5e7f\u63a7\u4ef6")),
                new Pair("hide_home_search_placeholder", new SettingsText("\u641c\u7d22\u6846\u63d0\u793a\u8bcd",
                        "\u9690\u85cf\u9996\u9875\u641c\u7d22\u6846\u5185\u6eda\u52a8\u63d0\u793a\u8bcd\uff08title_bar_search_place_holder_text\uff09")),
                new Pair("hide_home_search_aigc_icon", new SettingsText("\u641c\u7d22\u6846 AIGC \u56fe\u6807",
                        "\u9690\u85cf\u9996\u9875\u641c\u7d22\u6846\u53f3\u4fa7 AIGC \u56fe\u6807\uff08searchbox_aigc_icon\uff09")),
                new Pair("hide_home_toolbar", new SettingsText("\u5de5\u5177\u680f", "\u9690\u85cf\u9996\u9875\u9876\u90e8\u5de5\u5177\u680f\u533a\u57df")),
                new Pair("hide_home_recommend_section", new SettingsText("\u63a8\u8350",
                        "\u9690\u85cf\u9996\u9875\u63a8\u8350\u677f\u5757\u53ca\u5176\u5f00\u542f\u63d0\u793a")),
                new Pair("hide_home_memories_section", new SettingsText("\u56de\u5fc6",
                        "\u9690\u85cf\u9996\u9875\u4fe1\u606f\u6d41\u5934\u90e8\u300c\u56de\u5fc6\u300d\u677f\u5757\uff08HomeStoryCardView\uff09")),
                new Pair("hide_home_save_section", new SettingsText("\u8f6c\u5b58",
                        "\u9690\u85cf\u9996\u9875\u4fe1\u606f\u6d41\u5934\u90e8\u300c\u8f6c\u5b58\u300d\u677f\u5757\uff08NewHomeSaveCardView\uff09")),
                new Pair("hide_home_recent_section", new SettingsText("\u6700\u8fd1",
                        "\u9690\u85cf\u9996\u9875\u4fe1\u606f\u6d41\u5934\u90e8\u300c\u6700\u8fd1\u300d\u677f\u5757\uff08NewHomeRecentCardView\uff09")),
                new Pair("home_recent_item_limit", new SettingsText("\u6700\u8fd1\u680f\u663e\u793a\u6570\u91cf",
                        "\u542f\u7528\u540e\u6309\u4e0b\u65b9\u8bbe\u7f6e\u63a7\u5236\u300c\u6700\u8fd1\u300d\u680f\u6570\u91cf\u53ca\u9996\u9875\u6eda\u52a8\u8303\u56f4")),
                new Pair("home_recent_item_limit_enabled", new SettingsText("\u6700\u8fd1\u680f\u663e\u793a\u6570\u91cf",
                        "\u542f\u7528\u540e\u6309\u4e0b\u65b9\u8bbe\u7f6e\u63a7\u5236\u300c\u6700\u8fd1\u300d\u680f\u6570\u91cf\u53ca\u9996\u9875\u6eda\u52a8\u8303\u56f4")),
                new Pair("home_save_vertical_layout", new SettingsText("\u8f6c\u5b58/\u8ba2\u9605\u7eb5\u5411\u6392\u5217",
                        "\u5c06\u9996\u9875\u300c\u8f6c\u5b58/\u8ba2\u9605\u300d\u5185\u5bb9\u6539\u4e3a\u968f\u9875\u9762\u6eda\u52a8\u7684\u7eb5\u5411\u5217\u8868")),
                new Pair("home_save_item_limit", new SettingsText("\u9879\u76ee\u6570\u91cf",
                        "\u8bbe\u7f6e\u9996\u9875\u300c\u8f6c\u5b58/\u8ba2\u9605\u300d\u6700\u591a\u663e\u793a\u7684\u9879\u76ee\u6570\u91cf")),
                new Pair("file_page_customize", new SettingsText("\u6587\u4ef6\u9875\u5b9a\u5236",
                        "\u7ba1\u7406\u300c\u6587\u4ef6\u300d\u9875\u63d0\u793a\u63a7\u4ef6\u548c\u8f6c\u5b58\u6210\u529f\u5f39\u7a97\u5e7f\u544a")),
                new Pair("hide_file_page_bottom_safety_tip", new SettingsText("\u5e95\u90e8\u6570\u636e\u5b89\u5168\u63d0\u793a",
                        "\u9690\u85cf\u300c\u6587\u4ef6\u300d\u9875\u5e95\u90e8\u7684\u6570\u636e\u5b89\u5168\u63d0\u793a\uff0c\u4fdd\u7559\u539f\u6709\u5e95\u90e8\u7559\u767d")),
                new Pair("download_page_customize", new SettingsText("\u4e0b\u8f7d\u9875\u5b9a\u5236",
                        "\u7ba1\u7406\u300c\u4e0b\u8f7d\u300d\u9875\u9762\u4e2d\u7684\u63a8\u5e7f\u5e7f\u544a\u548c\u63d0\u793a\u63a7\u4ef6")),
                new Pair("hide_download_page_game_guide", new SettingsText("\u6e38\u620f\u63a8\u8350\u6d6e\u7a97\u52a8\u753b",
                        "\u79fb\u9664\u300c\u4e0b\u8f7d\u300d\u9875\u9762\u53f3\u4e0b\u89d2\u6e38\u620f\u63a8\u8350\u6d6e\u7a97\u52a8\u753b")),
                new Pair("hide_download_page_promotion_ad", new SettingsText("\u63a8\u5e7f\u5e7f\u544a",
                        "\u9690\u85cf\u300c\u4e0b\u8f7d\u300d\u9875\u9762\u4e0a\u65b9\u7684\u63a8\u5e7f\u5e7f\u544a\u533a\u57df")),
                new Pair("hide_download_page_member_promotion", new SettingsText("\u5e95\u90e8\u4f1a\u5458\u63a8\u5e7f\u533a\u57df",
                        "\u9690\u85cf\u300c\u4e0b\u8f7d\u300d\u9875\u9762\u5e95\u90e8\u7684\u4f1a\u5458\u52a0\u901f\u63a8\u5e7f\u533a\u57df")),
                new Pair("search_page_customize", new SettingsText("\u641c\u7d22\u9875\u5b9a\u5236",
                        "\u7ba1\u7406\u641c\u7d22\u9875\u9762\u5165\u53e3\u3001\u63a8\u8350\u63d0\u793a\u8bcd\u3001\u5386\u53f2\u8bb0\u5f55\u548c\u63a8\u8350\u5185\u5bb9")),
                new Pair("hide_search_page_ai_entry", new SettingsText("AI\u5168\u80fd\u641c\u5165\u53e3",
                        "\u9690\u85cf\u641c\u7d22\u9875 AI \u5168\u80fd\u641c\u5165\u53e3\u548c\u641c\u7d22\u7ed3\u679c AI \u5361\u7247")),
                new Pair("hide_search_page_placeholder", new SettingsText("\u641c\u7d22\u6846\u63a8\u8350\u63d0\u793a\u8bcd",
                        "\u9690\u85cf\u641c\u7d22\u6846\u5185\u7684\u63a8\u8350\u63d0\u793a\u8bcd")),
                new Pair("hide_search_page_history", new SettingsText("\u5386\u53f2\u8bb0\u5f55", "\u9690\u85cf\u641c\u7d22\u9875\u5386\u53f2\u8bb0\u5f55")),
                new Pair("hide_search_page_recommend", new SettingsText("\u667a\u80fd\u63a8\u8350",
                        "\u963b\u6b62\u641c\u7d22\u9875\u62c9\u53d6\u548c\u5c55\u793a\u667a\u80fd\u63a8\u8350\u5185\u5bb9")),
                new Pair("hide_intl_search_page_svip_banner", new SettingsText("SVIP\u6a2a\u5e45\u5e7f\u544a",
                        "\u9690\u85cf\u56fd\u9645\u7248\u641c\u7d22\u9875 SVIP \u9ad8\u7ea7\u641c\u7d22\u6a2a\u5e45\u5e7f\u544a")),
                new Pair("hide_search_page_voice_search", new SettingsText("\u8bed\u97f3\u641c\u7d22",
                        "\u9690\u85cf\u641c\u7d22\u9875\u4e2d\u7684\u8bed\u97f3\u641c\u7d22\u5165\u53e3")),
                new Pair("remove_home_fab", new SettingsText("\u79fb\u9664\u5e7f\u544a\u60ac\u6d6e\u7a97",
                        "\u79fb\u9664\u300c\u9996\u9875\u300d\u300c\u5171\u4eab\u300d\u9875\u9762\u7684\u5e7f\u544a\u60ac\u6d6e\u7a97")),
                new Pair("block_transfer_svip_card", new SettingsText("SVIP \u4f18\u60e0\u5e7f\u544a\u5361\u7247",
                        "\u79fb\u9664\u8f6c\u5b58\u6210\u529f\u5f39\u7a97\u4e0b\u65b9\u7684 SVIP \u4f18\u60e0\u5e7f\u544a\u5361\u7247")),
                new Pair("my_page_customize", new SettingsText("\u6211\u7684\u9875\u5b9a\u5236",
                        "\u7ba1\u7406\u300c\u6211\u7684\u300d\u9875\u9762\u4e2d\u7684\u7eed\u8d39\u63d0\u793a\u3001\u6e38\u620f\u4e2d\u5fc3\u3001\u6a2a\u5e45\u5e7f\u544a\u4e0e\u670d\u52a1\u5165\u53e3")),
                new Pair("hide_renew_button", new SettingsText("\u7eed\u8d39\u63d0\u793a",
                        "\u9690\u85cf\u300c\u6211\u7684\u300d\u5411\u4e0b\u6ed1\u52a8\u65f6\u51fa\u73b0\u7684\u53bb\u7eed\u8d39\u6309\u94ae")),
                new Pair("remove_game_center", new SettingsText("\u6e38\u620f\u4e2d\u5fc3",
                        "\u9690\u85cf\u300c\u6211\u7684\u300d\u6e38\u620f\u4e2d\u5fc3\u5165\u53e3")),
                new Pair("remove_about_me_banner", new SettingsText("\u6a2a\u5e45\u5e7f\u544a",
                        "\u9690\u85cf\u300c\u6211\u7684\u300d\u5e95\u90e8\u6a2a\u5e45\u63a8\u5e7f\u533a\u57df")),
                new Pair("remove_my_service", new SettingsText("\u670d\u52a1\u5165\u53e3", "\u9690\u85cf\u300c\u6211\u7684\u300d\u670d\u52a1\u5165\u53e3")),
                new Pair("hide_about_me_coin_center_bubble", new SettingsText("\u4efb\u52a1\u4e2d\u5fc3\u5956\u52b1\u60ac\u6d6e\u7403",
                        "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u4efb\u52a1\u4e2d\u5fc3\u60ac\u6d6e\u7403")),
                new Pair("hide_about_me_sign_in_dot", new SettingsText("\u53f3\u4e0a\u89d2\u7b7e\u5230\u5c0f\u7ea2\u70b9",
                        "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u53f3\u4e0a\u89d2\u7b7e\u5230\u5165\u53e3\u65c1\u7684\u5c0f\u7ea2\u70b9")),
                new Pair("hide_about_me_ai_coin_asset", new SettingsText("AI \u70b9\u6570\u548c\u8d44\u4ea7",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u4e0b\u65b9 AI \u70b9\u6570\u548c\u8d44\u4ea7\u533a\u57df")),
                new Pair("hide_about_me_manage_space_text", new SettingsText("\u5b58\u50a8\u7a7a\u95f4",
                        "\u9690\u85cf\u8be5\u69fd\u4f4d\u4e0b\u7684\u201c\u7ba1\u7406\u7a7a\u95f4\u201d\u6587\u6848")),
                new Pair("hide_about_me_reward_text", new SettingsText("\u4efb\u52a1\u7cfb\u7edf",
                        "\u9690\u85cf\u8be5\u69fd\u4f4d\u4e0b\u7684\u201c\u9886\u5956\u52b1\u201d\u6587\u6848")),
                new Pair("hide_about_me_account_exit_text", new SettingsText("\u8bbe\u7f6e",
                        "\u9690\u85cf\u8be5\u69fd\u4f4d\u4e0b\u7684\u201c\u8d26\u53f7\u3001\u9000\u51fa\u201d\u6587\u6848")),
                new Pair("hide_about_me_star_skin_text", new SettingsText("\u4e2a\u6027\u8bbe\u7f6e",
                        "\u9690\u85cf\u8be5\u69fd\u4f4d\u4e0b\u7684\u201c\u660e\u661f\u76ae\u80a4\u4e0a\u7ebf\u5566\u201d\u6587\u6848")),
                new Pair("block_album_backup_bar", new SettingsText("\u79fb\u9664\u7167\u7247\u5907\u4efd\u6d6e\u7a97",
                        "\u79fb\u9664\u300c\u6587\u4ef6\u300d\u9875\u9762\u5e95\u90e8\u201c\u5f00\u542f\u7167\u7247\u81ea\u52a8\u5907\u4efd\u201d\u5f15\u5bfc\u6761")),
                new Pair("member_card_customize", new SettingsText("\u4f1a\u5458\u5361\u7247\u5b9a\u5236",
                        "\u7ba1\u7406\u300c\u6211\u7684\u300d\u9875\u4f1a\u5458\u5361\u7247\u80cc\u666f\u3001\u70b9\u51fb\u4e8b\u4ef6\u3001\u8fd0\u8425\u6d3b\u52a8\u5165\u53e3\u3001\u7b49\u7ea7\u798f\u5229\u548c\u7eed\u8d39\u6309\u94ae")),
                new Pair("replace_member_card_background", new SettingsText("\u66f4\u6362\u4f1a\u5458\u5361\u80cc\u666f",
                        "\u4f7f\u7528\u7cfb\u7edf\u76f8\u518c\u56fe\u7247\u66ff\u6362\u4f1a\u5458\u5361\u80cc\u666f\uff1b\u5efa\u8bae\u56fe\u7247\u5c3a\u5bf8\u7ea6 1080\u00d7360 \u6216\u540c\u7b49 3:1 \u6a2a\u56fe\uff0c\u8fc7\u5c0f\u56fe\u7247\u53ef\u80fd\u6a21\u7cca")),
                new Pair("member_card_background_blur_radius", new SettingsText("\u80cc\u666f\u6a21\u7cca\u5ea6",
                        "\u7ed9\u81ea\u5b9a\u4e49\u80cc\u666f\u6dfb\u52a0\u6a21\u7cca\uff0c0 \u4e3a\u4e0d\u6a21\u7cca")),
                new Pair("member_card_size_adjust", new SettingsText("\u8c03\u6574\u4f1a\u5458\u5361\u7247\u5c3a\u5bf8",
                        "\u8c03\u6574\u4f1a\u5458\u5361\u7247\u80cc\u666f\u89c6\u56fe\u5bbd\u9ad8\uff1b0 \u8868\u793a\u4f7f\u7528\u5bbf\u4e3b\u9ed8\u8ba4\u5c3a\u5bf8")),
                new Pair("member_card_size_width_dp", new SettingsText("\u4f1a\u5458\u5361\u7247\u5bbd\u5ea6",
                        "\u8c03\u6574\u4f1a\u5458\u5361\u7247\u80cc\u666f\u89c6\u56fe\u5bbd\u9ad8\uff1b0 \u8868\u793a\u4f7f\u7528\u5bbf\u4e3b\u9ed8\u8ba4\u5c3a\u5bf8")),
                new Pair("member_card_size_height_dp", new SettingsText("\u4f1a\u5458\u5361\u7247\u9ad8\u5ea6",
                        "\u8c03\u6574\u4f1a\u5458\u5361\u7247\u80cc\u666f\u89c6\u56fe\u5bbd\u9ad8\uff1b0 \u8868\u793a\u4f7f\u7528\u5bbf\u4e3b\u9ed8\u8ba4\u5c3a\u5bf8")),
                new Pair("hide_member_card_operation", new SettingsText("\u4f1a\u5458\u5361\u7247\u6d3b\u52a8\u5165\u53e3",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u53f3\u4e0a\u89d2\u8fd0\u8425\u6d3b\u52a8\u5165\u53e3")),
                new Pair("hide_member_card_benefit", new SettingsText("\u7b49\u7ea7\u798f\u5229",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u6743\u76ca\u533a\u6700\u540e\u4e00\u4e2a\u7b49\u7ea7\u798f\u5229\u5165\u53e3")),
                new Pair("hide_member_card_first_benefit", new SettingsText("\u7b49\u7ea7\u798f\u5229\u5361\u7247 1",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e00\u5f20\u7b49\u7ea7\u798f\u5229\u5361\u7247\uff08cl_first_card\uff09")),
                new Pair("hide_member_card_second_benefit", new SettingsText("\u7b49\u7ea7\u798f\u5229\u5361\u7247 2",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e8c\u5f20\u7b49\u7ea7\u798f\u5229\u5361\u7247\uff08cl_second_card\uff09")),
                new Pair("hide_member_card_third_benefit", new SettingsText("\u4e13\u5c5e\u6743\u76ca",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e09\u5f20\u4e13\u5c5e\u6743\u76ca\u5361\u7247\uff08cl_third_card\uff09")),
                new Pair("hide_member_card_benefit_bar", new SettingsText("\u6743\u76ca\u680f",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u4e2d\u90e8\u7684\u6743\u76ca\u56fe\u6807\u680f\uff08ll_root\uff09")),
                new Pair("hide_member_card_svip_level", new SettingsText("SVIP \u7b49\u7ea7",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u9876\u90e8\u7684 SVIP \u7b49\u7ea7/\u6807\u9898\u533a\u57df\uff08rl_root\uff09")),
                new Pair("hide_member_card_svip_status", new SettingsText("SVIP \u6743\u76ca\u5c0a\u4eab\u4e2d",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u5185\u7684\u6743\u76ca\u72b6\u6001\u6587\u6848\uff08tv_duration_content\uff09")),
                new Pair("hide_member_card_renew_button", new SettingsText("\u7eed\u8d39\u6309\u94ae",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u5185\u7684\u7acb\u5373\u7eed\u8d39/\u5f00\u901a\u6309\u94ae")),
                new Pair("hide_intl_member_card_svip_level", new SettingsText("SVIP\u7b49\u7ea7",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u9876\u90e8\u7684 SVIP \u7b49\u7ea7\u5fbd\u6807\uff08iv_vip_image\uff09")),
                new Pair("hide_intl_member_card_upgrade_button", new SettingsText("\u5347\u7ea7\u6309\u94ae",
                        "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u53f3\u4e0a\u89d2\u7684\u201c\u53bb\u5347\u7ea7\u201d\u6309\u94ae\uff08tv_enter\uff09")),
                new Pair("remove_member_card_click", new SettingsText("\u79fb\u9664\u5361\u7247\u70b9\u51fb\u8df3\u8f6c",
                        "\u79fb\u9664\u70b9\u51fb\u4f1a\u5458\u5361\u7247\u8df3\u8f6c\u300c\u6211\u7684\u4f1a\u5458/\u7eed\u8d39\u300d\u7684\u70b9\u51fb\u4e8b\u4ef6")),
                new Pair("view_member_card_background_on_click", new SettingsText("\u70b9\u51fb\u5361\u7247\u67e5\u770b\u80cc\u666f\u56fe\u7247",
                        "\u5c06\u4f1a\u5458\u5361\u7247\u70b9\u51fb\u4e8b\u4ef6\u66ff\u6362\u4e3a\u67e5\u770b\u5f53\u524d\u81ea\u5b9a\u4e49\u80cc\u666f\u56fe\u7247\uff1b\u9700\u5148\u9009\u62e9\u5e76\u542f\u7528\u4f1a\u5458\u5361\u80cc\u666f")),
                new Pair("custom_bottom_bar", new SettingsText("\u5e95\u680fTab\u5b9a\u5236",
                        "\u81ea\u5b9a\u4e49\u9690\u85cf\u5e95\u90e8\u5bfc\u822a\u680f\u4e2d\u7684\u6307\u5b9a Tab")),
                new Pair("replace_bottom_ai", new SettingsText("\u5e95\u680fAI\u66ff\u6362\u4e3a\u300c\u4f1a\u5458\u300d",
                        "\u5c06\u5e95\u90e8\u5bfc\u822a\u680f\u7684AI\u5165\u53e3\u66ff\u6362\u4e3a\u300c\u4f1a\u5458\u300d")),
                new Pair("block_bottom_badge", new SettingsText("\u79fb\u9664\u5e95\u680f\u300c\u5171\u4eab\u300d\u7ea2\u8272\u89d2\u6807",
                        "\u79fb\u9664\u5e95\u90e8\u5bfc\u822a\u680f\u300c\u5171\u4eab\u300d\u53f3\u4e0a\u89d2\u51fa\u73b0\u7684\u7ea2\u8272\u6570\u5b57\u89d2\u6807")),
                new Pair("hide_tab_home", new SettingsText("\u300c\u9996\u9875\u300d", null)),
                new Pair("hide_tab_file", new SettingsText("\u300c\u6587\u4ef6\u300d", null)),
                new Pair("hide_tab_share", new SettingsText("\u300c\u5171\u4eab\u300d", null)),
                new Pair("hide_tab_vip", new SettingsText("\u300c\u4f1a\u5458\u300d", null)),
                new Pair("hide_tab_aigc", new SettingsText("\u300cAIGC\u300d", null)),
                new Pair("hide_tab_mine", new SettingsText("\u300c\u6211\u7684\u300d", null)),
                new Pair("enable_night_mode_support", new SettingsText("\u542f\u7528\u591c\u95f4\u6a21\u5f0f\u652f\u6301",
                        "\u5185\u7f6e\u591c\u95f4\u76ae\u80a4\u8d44\u6e90\uff0c\u5e76\u6062\u590d\u5bbf\u4e3b\u8bbe\u7f6e\u9875\u4e2d\u88ab\u9690\u85cf\u7684\u591c\u95f4\u6a21\u5f0f\u5f00\u5173")),
                new Pair("auto_daily_sign_in", new SettingsText("\u81ea\u52a8\u7b7e\u5230",
                        "\u53ef\u80fd\u5bfc\u81f4\u8bbe\u5907\u6216\u8d26\u53f7\u98ce\u63a7\uff0c\u8c28\u614e\u542f\u7528\n\u542f\u52a8\u540e\u81ea\u52a8\u5c1d\u8bd5\u4e00\u6b21\u7b7e\u5230")),
                new Pair("unlock_video_speed", new SettingsText("\u89e3\u9501\u89c6\u9891\u500d\u901f",
                        "\u89e3\u9664\u975e\u4f1a\u5458\u5728\u7ebf\u89c6\u9891\u500d\u901f\u9650\u5236\n\u672c\u5730\u64ad\u653e\u5668\u6539\u901f\u7387\uff0c\u4e0d\u4f2a\u9020\u4f1a\u5458\u8eab\u4efd")),
                new Pair("unlock_video_quality", new SettingsText("\u89e3\u9501\u89c6\u9891\u753b\u8d28",
                        "\u89e3\u9664\u975e\u4f1a\u5458\u753b\u8d28\u9009\u62e9\u7684\u5ba2\u6237\u7aef\u9650\u5236\uff0c\u4e0d\u4f2a\u9020\u4f1a\u5458\u8eab\u4efd\n\u53ef\u5f00 720P/\u5e27\u5f69\u6620\u753b\uff1b\u666e\u901a\u8d85\u6e05 1080P \u82e5\u670d\u52a1\u7aef\u62d2\u6d41\u5219\u65e0\u6cd5\u4fdd\u8bc1\u53ef\u64ad")),
                new Pair("performance_optimize", new SettingsText("\u6027\u80fd\u4f18\u5316",
                        "\u53ef\u80fd\u9020\u6210\u529f\u80fd\u5f02\u5e38\uff0c\u8c28\u614e\u542f\u7528")),
                new Pair("disable_garbage_clean_service_register", new SettingsText("\u6e05\u7406\u7ec4\u4ef6\u670d\u52a1\u6ce8\u518c",
                        "\u8df3\u8fc7\u542f\u52a8\u540e\u7f6e\u9636\u6bb5\u7684\u6e05\u7406\u7ec4\u4ef6\u670d\u52a1\u6ce8\u518c\uff0c\u4e0d\u5220\u9664\u6e05\u7406\u6570\u636e\u6216\u7f13\u5b58")),
                new Pair("disable_datapack_socket_register", new SettingsText("\u6d41\u91cf\u5305\u6743\u76ca Socket \u6ce8\u518c",
                        "\u8df3\u8fc7\u542f\u52a8\u540e\u7f6e\u9636\u6bb5\u7684\u6d41\u91cf\u5305\u6743\u76ca\u53d8\u5316 Socket \u6ce8\u518c\uff0c\u4e0d\u5f71\u54cd\u5176\u5b83 Socket \u4e1a\u52a1")),
                new Pair("disable_aigc_background_component", new SettingsText("AIGC \u5c0f\u7ec4\u4ef6\u540e\u53f0\u5237\u65b0",
                        "\u963b\u6b62 AIGC \u5c0f\u7ec4\u4ef6\u540e\u53f0\u5237\u65b0\u548c\u8d44\u6e90\u89e3\u538b\uff0c\u4e0d\u62e6\u622a\u7528\u6237\u4e3b\u52a8\u6253\u5f00 AI \u9875\u9762")),
                new Pair("disable_dynamic_plugin_auto_download", new SettingsText("\u8fb9\u7f18\u52a8\u6001\u63d2\u4ef6\u81ea\u52a8\u4e0b\u8f7d/\u5b89\u88c5",
                        "\u963b\u6b62 OCR\u3001\u56fe\u7247\u8f6c Office\u3001\u8bc6\u56fe\u3001\u4eba\u8138\u68c0\u6d4b\u7b49\u8fb9\u7f18\u63d2\u4ef6\u540e\u53f0\u81ea\u52a8\u4e0b\u8f7d/\u5b89\u88c5\uff0c\u4e0d\u5220\u9664\u5df2\u5b89\u88c5\u63d2\u4ef6")),
                new Pair("disable_oem_push_service", new SettingsText("OEM \u5382\u5546\u63a8\u9001\u7ec4\u4ef6\u5524\u8d77",
                        "\u963b\u6b62\u534e\u4e3a/\u8363\u8000/\u5c0f\u7c73/OPPO/VIVO/\u9b45\u65cf\u63a8\u9001\u7ec4\u4ef6\u5728\u4e3b\u8fdb\u7a0b\u6216\u5bbf\u4e3b\u63a8\u9001\u8fdb\u7a0b\u4e2d\u88ab\u5524\u8d77\uff0c\u4fdd\u7559\u7cfb\u7edf\u4e0b\u8f7d\u901a\u77e5")),
                new Pair("disable_video_ad_preload", new SettingsText("\u89c6\u9891\u524d\u8d34\u5e7f\u544a\u7d20\u6750\u9884\u4e0b\u8f7d",
                        "\u963b\u6b62\u524d\u540e\u53f0\u5207\u56de\u65f6\u9884\u4e0b\u8f7d\u89c6\u9891\u524d\u8d34\u5e7f\u544a\u7d20\u6750\uff0c\u4e0d\u5f71\u54cd\u666e\u901a\u89c6\u9891\u64ad\u653e\u94fe\u8def")),
                new Pair("disable_ad_sdk_init", new SettingsText("\u5e7f\u544a SDK \u4e0b\u8f7d\u670d\u52a1",
                        "\u963b\u6b62 GDT/Pangle/BeiZi/UBiX/Octopus \u5e7f\u544a\u4e0b\u8f7d\u670d\u52a1\u542f\u52a8\uff0c\u4fdd\u7559\u7f51\u76d8\u4e0b\u8f7d\u670d\u52a1")),
                new Pair("disable_swan_preload", new SettingsText("Swan \u5c0f\u7a0b\u5e8f\u8fd0\u884c\u65f6\u9884\u52a0\u8f7d",
                        "\u53ef\u80fd\u5f71\u54cd\u7b7e\u5230\u94fe\u8def\u6216\u89e6\u53d1\u98ce\u63a7\uff0c\u8c28\u614e\u542f\u7528\n\u963b\u6b62\u542f\u52a8\u540e\u63d0\u524d\u62c9\u8d77\u5c0f\u7a0b\u5e8f\u8fd0\u884c\u65f6\uff0c\u624b\u52a8\u6253\u5f00\u76f8\u5173\u9875\u9762\u65f6\u4ecd\u6309\u9700\u52a0\u8f7d\u4f46\u53ef\u80fd\u53d8\u6162")),
                new Pair("disable_thumbnail_operator_service", new SettingsText("\u7f29\u7565\u56fe\u7aef\u8ba1\u7b97\u4efb\u52a1",
                        "\u963b\u6b62\u7aef\u8ba1\u7b97\u7ba1\u7406\u5668\u521d\u59cb\u5316\u548c\u7f29\u7565\u56fe\u4efb\u52a1\u63d0\u4ea4\uff1b\u5f00\u542f\u540e\u65b0\u4e0a\u4f20\u56fe\u7247\u3001\u76f8\u518c\u6216\u4e91\u7aef\u7f29\u7565\u56fe\u751f\u6210/\u5237\u65b0\u53ef\u80fd\u53d8\u6162")),
                new Pair("disable_incentive_business_service", new SettingsText("\u6fc0\u52b1\u4e1a\u52a1\u670d\u52a1",
                        "\u53ef\u80fd\u5f71\u54cd\u7b7e\u5230\u94fe\u8def\u6216\u89e6\u53d1\u98ce\u63a7\uff0c\u8c28\u614e\u542f\u7528\n\u963b\u6b62\u6fc0\u52b1\u4efb\u52a1\u3001\u770b\u5e7f\u544a\u9886\u6743\u76ca\u3001\u5e7f\u544a\u5e94\u7528\u4e0b\u8f7d\u4e0e\u76f8\u5173\u7edf\u8ba1\u670d\u52a1\u542f\u52a8\uff1b\u5f00\u542f\u540e\u8fd9\u4e9b\u6d3b\u52a8\u53ef\u80fd\u4e0d\u518d\u53ef\u7528")),
                new Pair("disable_media_browser_service_autostart", new SettingsText("\u97f3\u9891\u5a92\u4f53\u670d\u52a1\u81ea\u542f\u52a8",
                        "\u963b\u6b62\u542f\u52a8\u671f\u62c9\u8d77 NetdiskMediaBrowserService \u97f3\u9891\u5a92\u4f53\u670d\u52a1\uff1b\u624b\u52a8\u6253\u5f00\u97f3\u9891\u4ecd\u6309\u9700\u542f\u52a8\u3002\u8b66\u544a\uff1a\u84dd\u7259\u3001\u8f66\u673a\u3001\u7cfb\u7edf\u5a92\u4f53\u6d4f\u89c8\u548c\u9501\u5c4f\u5a92\u4f53\u63a7\u5236\u7684\u81ea\u52a8\u8fde\u63a5\u53ef\u80fd\u5931\u6548")),
                new Pair("disable_icon_resource_download", new SettingsText("\u56fe\u6807\u8d44\u6e90\u542f\u52a8\u4e0b\u8f7d",
                        "\u963b\u6b62\u542f\u52a8\u5f02\u6b65\u9636\u6bb5\u4e0b\u8f7d\u8fd0\u8425\u548c\u6587\u4ef6\u7c7b\u578b\u56fe\u6807\u8d44\u6e90\uff1b\u5df2\u7f13\u5b58\u56fe\u6807\u4e0d\u4f1a\u5220\u9664\uff0c\u4e2a\u522b\u65b0\u56fe\u6807\u53ef\u80fd\u663e\u793a\u9ed8\u8ba4\u6837\u5f0f")),
                new Pair("disable_b2f_guidance_prefetch", new SettingsText("B2F \u5f15\u5bfc\u6570\u636e\u542f\u52a8\u9884\u62c9\u53d6",
                        "\u963b\u6b62\u542f\u52a8\u5f02\u6b65\u9636\u6bb5\u9884\u62c9\u53d6\u56de\u6d41\u5f15\u5bfc\u548c\u8fd0\u8425\u5f39\u7a97\u6570\u636e\uff1b\u4e0d\u6e05\u7406\u5f15\u5bfc\u72b6\u6001\uff0c\u76f8\u5173\u5f39\u7a97\u53ef\u80fd\u51cf\u5c11\u6216\u6309\u9700\u53d8\u6162")),
                new Pair("block_intl_offline_package_init", new SettingsText("H5 \u79bb\u7ebf\u5305\u521d\u59cb\u5316",
                        "\u53ef\u80fd\u5f71\u54cd\u7b7e\u5230\u94fe\u8def\u6216\u89e6\u53d1\u98ce\u63a7\uff0c\u8c28\u614e\u542f\u7528\n\u963b\u6b62\u542f\u52a8\u671f H5 \u79bb\u7ebf\u5305\u914d\u7f6e\u76d1\u542c\u548c\u81ea\u52a8\u4e0b\u8f7d\u961f\u5217\u521d\u59cb\u5316\uff1b\u8fdb\u5165 H5/\u79bb\u7ebf\u5305\u9875\u9762\u524d\u6309\u9700\u6062\u590d")),
                new Pair("delay_intl_feed_preload", new SettingsText("\u9996\u9875 Feed \u9884\u52a0\u8f7d",
                        "\u542f\u52a8\u671f\u8df3\u8fc7\u9996\u9875 Feed \u9884\u52a0\u8f7d\uff0c\u9996\u9875\u7a33\u5b9a\u540e\u7528\u539f\u53c2\u6570\u81ea\u52a8\u6062\u590d\uff1b\u624b\u52a8\u5237\u65b0\u4e0e\u540e\u7eed\u52a0\u8f7d\u4e0d\u62e6\u622a")),
                new Pair("delay_intl_task_score_refresh", new SettingsText("\u4efb\u52a1\u79ef\u5206\u5237\u65b0",
                        "\u53ef\u80fd\u5f71\u54cd\u7b7e\u5230\u94fe\u8def\u6216\u89e6\u53d1\u98ce\u63a7\uff0c\u8c28\u614e\u542f\u7528\n\u542f\u52a8\u671f\u8df3\u8fc7\u4efb\u52a1\u79ef\u5206/\u4f1a\u5458\u9891\u9053\u7684\u975e\u5f3a\u5236\u5237\u65b0\uff0c\u9996\u9875\u7a33\u5b9a\u540e\u6216\u8fdb\u5165\u4f1a\u5458\u4efb\u52a1\u5165\u53e3\u524d\u81ea\u52a8\u6062\u590d\uff1b\u5f3a\u5236\u5237\u65b0\u4e0d\u62e6\u622a")),
                new Pair("block_intl_story_douyin_init", new SettingsText("Story/DouYin \u521d\u59cb\u5316",
                        "DexKit \u89e3\u6790\u6210\u529f\u540e\u751f\u6548\n\u963b\u6b62\u542f\u52a8\u671f Story \u89c6\u9891\u9884\u52a0\u8f7d\u3001Story UI \u670d\u52a1\u4e0e DouYin SDK \u521d\u59cb\u5316\uff1b\u8fdb\u5165 Story/\u77ed\u89c6\u9891\u6216 DouYin \u5206\u4eab/\u6388\u6743\u5165\u53e3\u65f6\u6309\u9700\u6062\u590d")),
                new Pair("delay_intl_non_core_diff_socket", new SettingsText("\u975e\u6838\u5fc3 diff socket \u6ce8\u518c",
                        "DexKit \u89e3\u6790\u6210\u529f\u540e\u751f\u6548\n\u542f\u52a8\u671f\u5ef6\u540e\u4e91\u56fe\u3001\u4e91\u89c6\u9891\u3001\u641c\u7d22 diff socket \u6ce8\u518c\uff0c\u4fdd\u7559\u6838\u5fc3\u6587\u4ef6 diff\uff1b\u9996\u9875\u7a33\u5b9a\u540e\u6216\u8fdb\u5165\u5bf9\u5e94\u5165\u53e3\u524d\u6062\u590d")),
                new Pair("delay_intl_float_view_startup", new SettingsText("\u6d6e\u5c42\u521d\u59cb\u5316",
                        "\u542f\u52a8\u671f\u5ef6\u540e\u4efb\u52a1\u63d0\u793a\u3001\u97f3\u9891\u5708\u5bb9\u5668\u548c\u7b2c\u4e09\u65b9\u8fd4\u56de\u63d0\u793a\u7684\u751f\u547d\u5468\u671f\u6ce8\u518c\uff1b\u9996\u9875\u7a33\u5b9a\u540e\u6216\u8fdb\u5165\u5bf9\u5e94\u5165\u53e3\u524d\u6062\u590d")),
                new Pair("block_intl_audio_circle_startup_show", new SettingsText("\u97f3\u9891\u5708\u542f\u52a8\u671f\u81ea\u52a8\u663e\u793a",
                        "\u9996\u9875\u7a33\u5b9a\u524d\u963b\u6b62\u65e0\u64ad\u653e\u6e90\u7684\u97f3\u9891\u5708\u663e\u793a\u8bf7\u6c42\uff1b\u4e3b\u52a8\u8fdb\u5165\u97f3\u9891/\u64ad\u653e\u5165\u53e3\u548c\u5df2\u6709\u64ad\u653e\u6e90\u4e0d\u62e6\u622a")),
                new Pair("block_intl_aigc_widget_background", new SettingsText("AIGC Widget \u540e\u53f0\u5237\u65b0",
                        "\u963b\u6b62 AIGC \u5c0f\u7ec4\u4ef6\u540e\u53f0\u5237\u65b0\u548c\u8d44\u6e90\u89e3\u538b\uff0c\u4e0d\u62e6\u622a\u7528\u6237\u4e3b\u52a8\u6253\u5f00 AI \u9875\u9762")),
                new Pair("block_intl_album_ai_init", new SettingsText("\u76f8\u518c AI \u521d\u59cb\u5316",
                        "DexKit \u89e3\u6790\u6210\u529f\u540e\u589e\u5f3a\u8986\u76d6\n\u963b\u6b62\u542f\u52a8\u671f\u76f8\u518c AI/NLP/AILab \u521d\u59cb\u5316\uff1b\u8fdb\u5165 AI \u9762\u677f\u3001AI \u641c\u56fe\u3001NLP \u9884\u89c8\u6216 AILab \u5165\u53e3\u65f6\u6309\u9700\u6062\u590d")),
                new Pair("enable_experimental_dexkit", new SettingsText("DexKit \u89e3\u6790",
                        "\u6a21\u5757\u6216\u5bbf\u4e3b\u66f4\u65b0\u540e\u4f1a\u81ea\u52a8\u540e\u53f0\u626b\u63cf\u4e00\u6b21\uff1b\u4e5f\u53ef\u624b\u52a8\u6267\u884c\u5168\u91cf\u626b\u63cf"))
        });
    }

    /**
     * Copies until read returns -1 and returns the number of bytes written, using an 8 KiB buffer.
     * Neither stream is closed or flushed here. A read of 0 bytes is written as nothing and the
     * loop continues.
     */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        long copied = 0L;
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            copied += (long) read;
        }
        return copied;
    }

    /**
     * Gathers what the settings UI needs for the current package into one session object. The
     * session holds the preferences, the host id, intl and samsung flags from the id's suffix, and
     * three values from the host capabilities. It also holds the keys of settings whose
     * availability is enabled. A package without a profile gets a null host id, both flags false
     * and default HostConfig capabilities.
     */
    public static SettingsRuntimeSession loadSettingsContext(Context context) {
        AppConfig config = AppConfig.INSTANCE;
        SharedPreferences preferences = config.getPreferences(context);
        String packageName = context.getPackageName();
        LinkedHashMap settings = AppHelpers.buildSettingsMap(packageName);
        // Availability is applied and dumped to the debug record before the enabled keys are
        // collected, so the record reflects the same map.
        AppConfig.applyFeatureAvailability(settings);
        AppConfig.recordDebug("featureAvailability", AppConfig.dumpPreferences(config.getPreferences(context)));
        HostProfile profile = ConfigStore.find(context.getPackageName());
        String samsungId = null;
        String hostId = profile != null ? profile.id : null;
        HostProfile intlProfile = ConfigStore.find(context.getPackageName());
        String intlId;
        if (intlProfile != null) {
            intlId = intlProfile.id;
        } else {
            intlId = null;
        }
        boolean samsung = false;
        // The intl flag needs an id ending in "_intl", while the samsung flag below accepts any id
        // ending in "samsung".
        boolean intl = intlId != null && StringUtils.endsWith(intlId, "_intl", false);
        HostProfile samsungProfile = ConfigStore.find(context.getPackageName());
        if (samsungProfile != null) {
            samsungId = samsungProfile.id;
        }
        if (samsungId != null && StringUtils.endsWith(samsungId, "samsung", false)) {
            samsung = true;
        }
        HostProfile variantProfile = ConfigStore.find(context.getPackageName());
        String variant = (variantProfile != null ? variantProfile.capabilities : new HostConfig()).settings.primarySplashAdFeatureKey;
        HostProfile featuresProfile = ConfigStore.find(context.getPackageName());
        boolean featuresEnabled = (featuresProfile != null ? featuresProfile.capabilities : new HostConfig()).dexKit.supported;
        HostProfile slotProfile = ConfigStore.find(context.getPackageName());
        SlotType slotType = (slotProfile != null ? slotProfile.capabilities : new HostConfig()).settings.memberCardLayoutMode;
        LinkedHashMap enabledSettings = new LinkedHashMap<>();
        // Only settings whose availability reports enabled are kept, in the map's original order.
        for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            if (((FeatureAvailabilityStatus) entry.getValue()).isEnabled()) {
                enabledSettings.put(entry.getKey(), entry.getValue());
            }
        }
        Set enabledKeys = enabledSettings.keySet();
        return new SettingsRuntimeSession(preferences, hostId, intl, samsung, variant, featuresEnabled, slotType, enabledKeys);
    }

    /**
     * Builds the background row: a title and summary with a toggle bound to
     * "replace_member_card_background", then a row with the selected-file label and pick, adjust
     * and clear buttons. The returned PickerRow gets the layout, the toggle and a callback holding
     * the label and adjust button, so the caller can refresh them after a new pick.
     */
    public static PickerRow createBackgroundPickerRow(Context context, SharedPreferences preferences, String title, String summary, int spacing,
                                                      ActionTask pickAction, ActionTask adjustAction, ActionTask clearAction) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        boolean noImage = true;
        layout.setOrientation(LinearLayout.VERTICAL);
        float spacingF = spacing;
        // Top padding is half the spacing and bottom padding 0.55 of it. With spacing 40 that is
        // 20 px above and 22 px below.
        layout.setPadding(0, (int) (0.5F * spacingF), 0, (int) (spacingF * 0.55F));
        LinearLayout headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        TextView titleText = new TextView(context);
        titleText.setText(title);
        titleText.setTextSize(15.0F);
        AppHelpers.bindStyle(new UiAction(18), titleText);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setIncludeFontPadding(false);
        textColumn.addView(titleText);
        TextView summaryText = new TextView(context);
        summaryText.setText(summary);
        summaryText.setTextSize(12.0F);
        AppHelpers.bindStyle(new UiAction(19), summaryText);
        summaryText.setPadding(0, (int) (3.0F * density), (int) (12.0F * density), 0);
        summaryText.setIncludeFontPadding(false);
        float fullAlpha = 1.0F;
        summaryText.setLineSpacing(density * 1.0F, 1.0F);
        textColumn.addView(summaryText);
        headerRow.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
        Switch toggle = new Switch(context);
        toggle.setChecked(preferences.getBoolean("replace_member_card_background", false));
        AppHelpers.bindStyle(new UiAction(13), toggle);
        headerRow.addView(toggle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(headerRow);
        LinearLayout actionRow = new LinearLayout(context);
        actionRow.setOrientation(LinearLayout.HORIZONTAL);
        actionRow.setGravity(Gravity.CENTER_VERTICAL);
        int margin = (int) (8.0F * density);
        actionRow.setPadding(0, margin, 0, 0);
        String savedUri = preferences.getString("member_card_background_uri", null);
        TextView pathText = new TextView(context);
        pathText.setText(describeBackgroundUri(savedUri));
        pathText.setTextSize(13.0F);
        pathText.setGravity(Gravity.CENTER_VERTICAL);
        pathText.setMaxLines(1);
        pathText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        AppHelpers.bindStyle(new UiAction(14), pathText);
        pathText.setIncludeFontPadding(false);
        AppHelpers.bindStyle(new RoundedBackgroundStyle(density, 1), pathText);
        int horizontalPadding = (int) (10.0F * density);
        pathText.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // Tapping the path label and the pick button both run pickAction, and both listeners also
        // receive the toggle. They differ only in the index passed, 0 and 1.
        pathText.setOnClickListener(new CheckedClickListener(toggle, pickAction, 0));
        int buttonHeight = (int) (40.0F * density);
        actionRow.addView(pathText, new LinearLayout.LayoutParams(0, buttonHeight, 1.0F));
        Button pickButton = new Button(context);
        pickButton.setText("\u9009\u62e9");
        AppHelpers.bindStyle(new RoundedBackgroundStyle(density, 2), pickButton);
        pickButton.setOnClickListener(new CheckedClickListener(toggle, pickAction, 1));
        LinearLayout.LayoutParams pickParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, buttonHeight);
        pickParams.leftMargin = margin;
        actionRow.addView(pickButton, pickParams);
        Button adjustButton = new Button(context);
        adjustButton.setText("\u8c03\u6574");
        AppHelpers.bindStyle(new RoundedBackgroundStyle(density, 3), adjustButton);
        // The adjust button is disabled and dimmed to 40 percent opacity until a non-blank
        // background uri is saved, since there is nothing to adjust yet.
        if (savedUri != null && !StringUtils.isBlank(savedUri)) {
            noImage = false;
        }
        adjustButton.setEnabled(!noImage);
        adjustButton.setAlpha(noImage ? 0.4F : fullAlpha);
        adjustButton.setOnClickListener(new CheckedClickListener(toggle, adjustAction, 2));
        LinearLayout.LayoutParams adjustParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, buttonHeight);
        int smallMargin = adjustParams.leftMargin = (int) (4.0F * density);
        actionRow.addView(adjustButton, adjustParams);
        Button clearButton = new Button(context);
        clearButton.setText("\u6e05\u9664");
        AppHelpers.bindStyle(new RoundedBackgroundStyle(density, 4), clearButton);
        // The clear handler also gets the path label and adjust button so it can reset them after
        // clearAction runs.
        clearButton.setOnClickListener(new ClickHandler(toggle, pathText, adjustButton, clearAction, 0));
        LinearLayout.LayoutParams clearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, buttonHeight);
        clearParams.leftMargin = smallMargin;
        actionRow.addView(clearButton, clearParams);
        layout.addView(actionRow);
        return new PickerRow(layout, toggle, new ViewUpdateCallback(pathText, adjustButton, 8));
    }

    /**
     * Builds a titled slider row whose value text is produced by the formatter. The one-element
     * current array is shared by the change listener and the returned getter, so the row's value
     * can be read without the SeekBar. A SeekBar starts at 0, so progress is stored as value minus
     * min.
     */
    public static SeekBarRow createSliderRow(Context context, String title, String summary, int spacing, int min, int max, int value, Transformer formatter) {
        float density = context.getResources().getDisplayMetrics().density;
        // The initial value is clamped first. For min 10, max 50 and value 60, current is 50, the
        // bar's max is 40 and its progress is 40. If min > max, coerceInInt throws here, before
        // any view is built.
        int[] current = {coerceInInt(value, min, max)};
        TextView valueText = new TextView(context);
        valueText.setTextSize(13.0F);
        AppHelpers.bindStyle(new UiAction(12), valueText);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        valueText.setTypeface(typeface);
        valueText.setGravity(Gravity.END);
        valueText.setIncludeFontPadding(false);
        valueText.setPadding((int) (8.0F * density), 0, 0, 0);
        // The formatter takes a boxed Integer and must return a CharSequence, because its result
        // is cast before setText.
        valueText.setText((CharSequence) formatter.transform(Integer.valueOf(current[0])));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setClipToPadding(false);
        float spacingF = spacing;
        layout.setPadding(0, (int) (0.5F * spacingF), 0, (int) (spacingF * 0.55F));
        LinearLayout headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout textColumn = new LinearLayout(context);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        TextView titleText = new TextView(context);
        titleText.setText(title);
        titleText.setTextSize(15.0F);
        AppHelpers.bindStyle(new UiAction(15), titleText);
        titleText.setTypeface(typeface);
        titleText.setIncludeFontPadding(false);
        titleText.setLineSpacing(1.5F * density, 1.0F);
        textColumn.addView(titleText);
        TextView summaryText = new TextView(context);
        summaryText.setText(summary);
        summaryText.setTextSize(12.0F);
        AppHelpers.bindStyle(new UiAction(16), summaryText);
        int sidePadding = (int) (12.0F * density);
        summaryText.setPadding(0, (int) (3.0F * density), sidePadding, 0);
        summaryText.setIncludeFontPadding(false);
        summaryText.setLineSpacing(density * 1.0F, 1.0F);
        textColumn.addView(summaryText);
        headerRow.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
        // A fixed 72 dp width keeps the value text from resizing the title column as the formatted
        // value changes.
        headerRow.addView(valueText, new LinearLayout.LayoutParams((int) (72.0F * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(headerRow);
        SeekBar bar = new SeekBar(context);
        int range = max - min;
        bar.setMax(range < 0 ? 0 : range);
        bar.setProgress(current[0] - min);
        bar.setSplitTrack(false);
        bar.setPadding(sidePadding, (int) (4.0F * density), sidePadding, 0);
        AppHelpers.bindStyle(new UiAction(17), bar);
        bar.setOnSeekBarChangeListener(new SliderChangeListener(min, max, current, valueText, formatter));
        layout.addView(bar);
        return new SeekBarRow(layout, new IntArrayGetter(3, current));
    }

    /**
     * Returns the main and fallback cold-start class names with nulls removed and duplicates
     * merged. When both names are equal, the list has one entry. A default ColdStartConfig
     * supplies the names when the host package, profile or config is missing.
     */
    public static List getColdStartClassNames() {
        String hostPackage = HookLog.hostPackageName;
        ColdStartConfig config;
        if (hostPackage != null) {
            HostProfile profile = ConfigStore.find(hostPackage);
            config = (profile != null ? profile.capabilities : new HostConfig()).coldStart;
            if (config != null) {
                return CollectionUtils.toList(CollectionUtils.toSet(ArrayUtils.filterNotNull(new String[]{config.mainClassName, config.fallbackClassName})));
            }
        }
        config = new ColdStartConfig();
        return CollectionUtils.toList(CollectionUtils.toSet(ArrayUtils.filterNotNull(new String[]{config.mainClassName, config.fallbackClassName})));
    }

    /**
     * Looks up the feature's display label in the host-specific text map, passing the target's own
     * label as the fallback argument. Any exception, for example from loading the settings
     * context, returns target.featureLabel instead.
     */
    public static String resolveFeatureTitle(Context context, DexKitTarget target) {
        String featureKey = target.featureKey;
        String featureLabel = target.featureLabel;
        Object fallback = featureLabel;
        Object title;
        try {
            title = getFeatureTexts(loadSettingsContext(context).hostId).resolve(featureKey, featureLabel, null).label;
        } catch (Throwable error) {
            title = new FailureResult(error);
        }
        return (String) (!(title instanceof FailureResult) ? title : fallback);
    }

    /**
     * Chooses the title and summary texts by host id suffix. "_intl" and "_samsung" ids start from
     * the default map and replace some entries, while "_cn", unknown and null ids get the defaults
     * unchanged. Overrides reuse existing keys, so the display order of the default map is kept.
     */
    public static KeySource getFeatureTexts(String hostId) {
        Map map;
        if (hostId != null && StringUtils.endsWith(hostId, "_cn", false)) {
            map = buildDefaultSwitchMap();
        } else if (hostId != null && StringUtils.endsWith(hostId, "_intl", false)) {
            map = buildDefaultSwitchMap();
            // Intl hosts swap the member-card summary and add DexKit-dependency wording to the
            // sign-in and video entries.
            map.put("member_card_customize",
                    new SettingsText("\u4f1a\u5458\u5361\u7247\u5b9a\u5236",
                    "\u7ba1\u7406\u300c\u6211\u7684\u300d\u9875\u4f1a\u5458\u5361\u7247\u80cc\u666f\u3001\u70b9\u51fb\u4e8b\u4ef6\u3001\u7b49\u7ea7\u798f\u5229\u548c\u5347\u7ea7\u6309\u94ae"));
            map.put("auto_daily_sign_in",
                    new SettingsText("\u81ea\u52a8\u7b7e\u5230",
                    "\u53ef\u80fd\u5bfc\u81f4\u8bbe\u5907\u6216\u8d26\u53f7\u98ce\u63a7\uff0c\u8c28\u614e\u542f\u7528\nDexKit \u89e3\u6790\u6210\u529f\u540e\u751f\u6548\n\u542f\u52a8\u540e\u81ea\u52a8\u5c1d\u8bd5\u4e00\u6b21\u7b7e\u5230"));
            map.put("unlock_video_speed",
                    new SettingsText("\u89e3\u9501\u89c6\u9891\u500d\u901f",
                    "DexKit \u89e3\u6790\u6210\u529f\u540e\u751f\u6548\n\u89e3\u9664\u975e\u4f1a\u5458\u5728\u7ebf\u89c6\u9891\u500d\u901f\u9650\u5236\n\u672c\u5730\u64ad\u653e\u5668\u6539\u901f\u7387\uff0c\u4e0d\u4f2a\u9020\u4f1a\u5458\u8eab\u4efd"));
            map.put("unlock_video_quality",
                    new SettingsText("\u89e3\u9501\u89c6\u9891\u753b\u8d28",
                    "DexKit \u89e3\u6790\u6210\u529f\u540e\u751f\u6548\n\u89e3\u9664\u975e\u4f1a\u5458\u753b\u8d28\u9009\u62e9\u7684\u5ba2\u6237\u7aef\u9650\u5236\uff0c\u4e0d\u4f2a\u9020\u4f1a\u5458\u8eab\u4efd\n\u53ef\u5f00 720P/\u5e27\u5f69\u6620\u753b\uff1b\u8d85\u6e05 1080P \u82e5\u670d\u52a1\u7aef\u62d2\u6d41\u5219\u65e0\u6cd5\u4fdd\u8bc1\u53ef\u64ad"));
        } else if (hostId != null && StringUtils.endsWith(hostId, "_samsung", false)) {
            map = buildDefaultSwitchMap();
            // Samsung hosts replace many summaries with shorter wording and override the intl
            // member-card keys as well.
            map.put("block_splash_interstitial",
                    new SettingsText("\u79fb\u9664\u5f00\u5c4f\u3001\u70ed\u91cd\u8f7d\u5e7f\u544a",
                    "\u62e6\u622a\u51b7\u542f\u52a8\u65f6\u5f00\u5c4f\u4e0e\u5207\u5c4f\u65f6\u70ed\u91cd\u8f7d\u5e7f\u544a"));
            map.put("block_in_app_dialog",
                    new SettingsText("\u8fd0\u8425\u6d3b\u52a8\u6d77\u62a5",
                    "\u5c4f\u853d\u4e3b\u754c\u9762\u7684\u6d3b\u52a8\u6d77\u62a5\u53ca\u6536\u8d77\u52a8\u753b"));
            map.put("block_non_wifi_download_dialog",
                    new SettingsText("\u79fb\u9664\u4e0b\u8f7d\u5f39\u7a97",
                    "\u79fb\u9664\u70b9\u51fb\u4e0b\u8f7d\u65f6\u5f39\u51fa\u7684\u975eWiFi\u3001\u4ec5WiFi\u4f20\u8f93\u3001\u6d41\u91cf\u7279\u6743\u3001\u4e0b\u8f7d\u901a\u77e5\u5f15\u5bfc\u7b49\u5f39\u7a97"));
            map.put("block_notification_prompt",
                    new SettingsText("\u79fb\u9664\u6d88\u606f\u901a\u77e5\u5f39\u7a97",
                    "\u62e6\u622a\u5e94\u7528\u5185\u6d88\u606f\u901a\u77e5\u5f15\u5bfc\u5f39\u7a97"));
            map.put("hide_home_recommend_section",
                    new SettingsText("\u63a8\u8350",
                    "\u9690\u85cf\u9996\u9875\u63a8\u8350\u677f\u5757\u53ca\u5176\u5f00\u542f\u63d0\u793a"));
            map.put("hide_home_memories_section",
                    new SettingsText("\u56de\u5fc6",
                    "\u9690\u85cf\u300c\u9996\u9875\u300d\u4fe1\u606f\u6d41\u5934\u90e8\u7684\u56de\u5fc6\u677f\u5757"));
            map.put("hide_home_save_section",
                    new SettingsText("\u8f6c\u5b58",
                    "\u9690\u85cf\u300c\u9996\u9875\u300d\u4fe1\u606f\u6d41\u5934\u90e8\u7684\u8f6c\u5b58\u677f\u5757"));
            map.put("hide_home_recent_section",
                    new SettingsText("\u6700\u8fd1",
                    "\u9690\u85cf\u300c\u9996\u9875\u300d\u4fe1\u606f\u6d41\u5934\u90e8\u7684\u6700\u8fd1\u677f\u5757"));
            map.put("remove_about_me_banner",
                    new SettingsText("\u6a2a\u5e45\u5e7f\u544a",
                    "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u5e95\u90e8\u6a2a\u5e45\u63a8\u5e7f\u533a\u57df"));
            map.put("remove_my_service",
                    new SettingsText("\u670d\u52a1\u5165\u53e3",
                    "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u670d\u52a1\u5165\u53e3"));
            map.put("remove_game_center",
                    new SettingsText("\u6e38\u620f\u4e2d\u5fc3",
                    "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u6e38\u620f\u4e2d\u5fc3\u5165\u53e3"));
            map.put("hide_about_me_coin_center_bubble",
                    new SettingsText("\u4efb\u52a1\u5361\u7247\u60ac\u6d6e\u7403\u548c\u63a8\u5e7f\u6587\u672c",
                    "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u4efb\u52a1\u5361\u7247\u60ac\u6d6e\u7403\u548c\u63a8\u5e7f\u6587\u672c"));
            map.put("hide_about_me_sign_in_dot",
                    new SettingsText("\u7b7e\u5230\u5c0f\u7ea2\u70b9",
                    "\u9690\u85cf\u300c\u6211\u7684\u300d\u9875\u53f3\u4e0a\u89d2\u7b7e\u5230\u5165\u53e3\u65c1\u7684\u5c0f\u7ea2\u70b9"));
            map.put("member_card_customize",
                    new SettingsText("\u4f1a\u5458\u5361\u7247\u5b9a\u5236",
                    "\u7ba1\u7406\u300c\u6211\u7684\u300d\u9875\u4f1a\u5458\u5361\u7247\u80cc\u666f\u3001\u70b9\u51fb\u4e8b\u4ef6\u3001\u7b49\u7ea7\u798f\u5229\u548c\u5347\u7ea7\u6309\u94ae"));
            map.put("hide_intl_member_card_svip_level",
                    new SettingsText("SVIP \u7b49\u7ea7",
                    "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u9876\u90e8\u7684 SVIP \u7b49\u7ea7\u5fbd\u6807"));
            map.put("hide_intl_member_card_upgrade_button",
                    new SettingsText("\u5347\u7ea7\u6309\u94ae",
                    "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u53f3\u4e0a\u89d2\u7684\u5347\u7ea7\u6309\u94ae"));
            map.put("hide_member_card_first_benefit",
                    new SettingsText("\u7b49\u7ea7\u798f\u5229\u5361\u7247 1",
                    "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e00\u5f20\u7b49\u7ea7\u798f\u5229\u5361\u7247"));
            map.put("hide_member_card_second_benefit",
                    new SettingsText("\u7b49\u7ea7\u798f\u5229\u5361\u7247 2",
                    "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e8c\u5f20\u7b49\u7ea7\u798f\u5229\u5361\u7247"));
            map.put("hide_member_card_third_benefit",
                    new SettingsText("\u4e13\u5c5e\u6743\u76ca",
                    "\u9690\u85cf\u4f1a\u5458\u5361\u7247\u7b2c\u4e09\u5f20\u4e13\u5c5e\u6743\u76ca\u5361\u7247\uff1b\u5f53\u7b49\u7ea7\u798f\u5229\u4e0e\u4e13\u5c5e\u6743\u76ca\u540c\u65f6\u9690\u85cf\u65f6\uff0c\u4f1a\u4e00\u5e76\u9690\u85cf\u5206\u9694\u7ebf"));
            map.put("block_bottom_badge",
                    new SettingsText("\u5171\u4eab\u7ea2\u8272\u89d2\u6807",
                    "\u79fb\u9664\u5e95\u90e8\u5bfc\u822a\u680f\u300c\u5171\u4eab\u300d\u53f3\u4e0a\u89d2\u7ea2\u8272\u6570\u5b57\u89d2\u6807"));
            map.put("performance_optimize",
                    new SettingsText("\u6027\u80fd\u4f18\u5316",
                    "\u53ef\u80fd\u9020\u6210\u529f\u80fd\u5f02\u5e38\uff0c\u8c28\u614e\u542f\u7528"));
            map.put("disable_b2f_guidance_prefetch",
                    new SettingsText("B2F \u5f15\u5bfc\u6570\u636e\u542f\u52a8\u9884\u62c9\u53d6",
                    "\u963b\u6b62\u542f\u52a8\u5f02\u6b65\u9636\u6bb5\u9884\u62c9\u53d6\u56de\u6d41\u5f15\u5bfc\u548c\u8fd0\u8425\u5f39\u7a97\u6570\u636e"));
            map.put("disable_media_browser_service_autostart",
                    new SettingsText("\u97f3\u9891\u5a92\u4f53\u670d\u52a1\u81ea\u542f\u52a8",
                    "\u963b\u6b62\u542f\u52a8\u671f\u62c9\u8d77\u97f3\u9891\u5a92\u4f53\u670d\u52a1\uff1b\u624b\u52a8\u6253\u5f00\u97f3\u9891\u4ecd\u6309\u9700\u542f\u52a8"));
            map.put("disable_oem_push_service",
                    new SettingsText("OEM \u5382\u5546\u63a8\u9001\u7ec4\u4ef6\u5524\u8d77",
                    "\u963b\u6b62\u534e\u4e3a/\u8363\u8000/\u5c0f\u7c73/OPPO/VIVO/\u9b45\u65cf\u63a8\u9001\u7ec4\u4ef6\u5728\u4e3b\u8fdb\u7a0b\u6216\u63a8\u9001\u8fdb\u7a0b\u4e2d\u88ab\u5524\u8d77"));
            map.put("disable_swan_preload",
                    new SettingsText("Swan \u5c0f\u7a0b\u5e8f\u8fd0\u884c\u65f6\u9884\u52a0\u8f7d",
                    "\u963b\u6b62\u542f\u52a8\u540e\u63d0\u524d\u62c9\u8d77\u5c0f\u7a0b\u5e8f\u8fd0\u884c\u65f6\uff0c\u624b\u52a8\u6253\u5f00\u76f8\u5173\u9875\u9762\u65f6\u4ecd\u6309\u9700\u52a0\u8f7d"));
            map.put("disable_ad_sdk_init",
                    new SettingsText("\u5e7f\u544a SDK \u4e0b\u8f7d\u670d\u52a1",
                    "\u963b\u6b62\u5e7f\u544a SDK \u4e0b\u8f7d\u670d\u52a1\u542f\u52a8\uff0c\u4fdd\u7559\u7f51\u76d8\u4e0b\u8f7d\u670d\u52a1"));
            map.put("disable_garbage_clean_service_register",
                    new SettingsText("\u6e05\u7406\u7ec4\u4ef6\u670d\u52a1\u6ce8\u518c",
                    "\u8df3\u8fc7\u542f\u52a8\u540e\u7f6e\u9636\u6bb5\u7684\u6e05\u7406\u7ec4\u4ef6\u670d\u52a1\u6ce8\u518c"));
            map.put("disable_datapack_socket_register",
                    new SettingsText("\u6d41\u91cf\u5305\u6743\u76ca Socket \u6ce8\u518c",
                    "\u8df3\u8fc7\u542f\u52a8\u540e\u7f6e\u9636\u6bb5\u7684\u6d41\u91cf\u5305\u6743\u76ca\u53d8\u5316 Socket \u6ce8\u518c"));
            map.put("disable_dynamic_plugin_auto_download",
                    new SettingsText("\u8fb9\u7f18\u52a8\u6001\u63d2\u4ef6\u81ea\u52a8\u4e0b\u8f7d/\u5b89\u88c5",
                    "\u963b\u6b62 OCR\u3001\u56fe\u7247\u8f6c Office\u3001\u8bc6\u56fe\u3001\u4eba\u8138\u68c0\u6d4b\u7b49\u8fb9\u7f18\u63d2\u4ef6\u540e\u53f0\u81ea\u52a8\u4e0b\u8f7d/\u5b89\u88c5"));
            map.put("disable_aigc_background_component",
                    new SettingsText("AIGC \u5c0f\u7ec4\u4ef6\u540e\u53f0\u5237\u65b0",
                    "\u963b\u6b62 AIGC \u5c0f\u7ec4\u4ef6\u540e\u53f0\u5237\u65b0\u548c\u8d44\u6e90\u89e3\u538b\uff0c\u4e0d\u62e6\u622a\u7528\u6237\u4e3b\u52a8\u6253\u5f00 AI \u9875\u9762"));
            map.put("disable_incentive_business_service",
                    new SettingsText("\u6fc0\u52b1\u4e1a\u52a1\u670d\u52a1",
                    "\u963b\u6b62\u6fc0\u52b1\u4efb\u52a1\u3001\u770b\u5e7f\u544a\u9886\u6743\u76ca\u3001\u5e7f\u544a\u5e94\u7528\u4e0b\u8f7d\u4e0e\u76f8\u5173\u7edf\u8ba1\u670d\u52a1\u542f\u52a8"));
            map.put("disable_thumbnail_operator_service",
                    new SettingsText("\u7f29\u7565\u56fe\u7aef\u8ba1\u7b97\u4efb\u52a1",
                    "\u963b\u6b62\u7aef\u8ba1\u7b97\u7ba1\u7406\u5668\u521d\u59cb\u5316\u548c\u7f29\u7565\u56fe\u4efb\u52a1\u63d0\u4ea4"));
            map.put("disable_video_ad_preload",
                    new SettingsText("\u89c6\u9891\u524d\u8d34\u5e7f\u544a\u7d20\u6750\u9884\u4e0b\u8f7d",
                    "\u963b\u6b62\u524d\u540e\u53f0\u5207\u56de\u65f6\u9884\u4e0b\u8f7d\u89c6\u9891\u524d\u8d34\u5e7f\u544a\u7d20\u6750\uff0c\u4e0d\u5f71\u54cd\u666e\u901a\u89c6\u9891\u64ad\u653e\u94fe\u8def"));
        } else {
            map = buildDefaultSwitchMap();
        }
        return new KeySource(map);
    }

    // Reads method metadata fields from a DexKit result table.
    public static MethodData readMethodInfo(DexKitBridge bridge, DexTable table) {
        int idOffset = table.fieldOffset(4);
        int id = idOffset != 0 ? table.buffer.getInt(idOffset + table.position) : 0;
        int dexIdOffset = table.fieldOffset(6);
        int dexId = dexIdOffset != 0 ? table.buffer.getInt(dexIdOffset + table.position) : 0;
        int classIdOffset = table.fieldOffset(8);
        int classId = classIdOffset != 0 ? table.buffer.getInt(classIdOffset + table.position) : 0;
        int accessFlagsOffset = table.fieldOffset(10);
        int accessFlags = accessFlagsOffset != 0 ? table.buffer.getInt(accessFlagsOffset + table.position) : 0;
        // This field is read and its value discarded, so it is not part of MethodData.
        int skippedOffset = table.fieldOffset(12);
        if (skippedOffset != 0) {
            table.buffer.getInt(skippedOffset + table.position);
        }
        int descriptorOffset = table.fieldOffset(14);
        String descriptor;
        if (descriptorOffset != 0) {
            descriptor = table.readString(descriptorOffset + table.position);
        } else {
            descriptor = null;
        }
        String descriptorText = descriptor == null ? "" : descriptor;
        int returnTypeOffset = table.fieldOffset(16);
        int returnTypeId = returnTypeOffset != 0 ? table.buffer.getInt(returnTypeOffset + table.position) : 0;
        ArrayList parameterTypeIds = new ArrayList<>();
        int parametersOffset = table.fieldOffset(18);
        // Parameter type ids form a vector of 4-byte ints. Element i sits at the vector start plus
        // i * 4, and its length comes from vectorLength.
        int parameterCount = parametersOffset != 0 ? table.vectorLength(parametersOffset) : 0;
        for (int index = 0; index < parameterCount; index++) {
            int vectorOffset = table.fieldOffset(18);
            parameterTypeIds.add(Integer.valueOf(vectorOffset != 0 ? table.buffer.getInt(index * 4 + table.vectorStart(vectorOffset)) : 0));
        }
        return new MethodData(bridge, id, dexId, classId, accessFlags, descriptorText, returnTypeId, parameterTypeIds);
    }

    /**
     * Returns the zero value of a primitive type, such as false for boolean and '\0' for char.
     * Every other class returns null, including wrapper types such as Integer.class.
     */
    public static final Object defaultValueFor(Class c) {
        if (c.equals(boolean.class)) {
            return Boolean.FALSE;
        }
        if (c.equals(byte.class)) {
            return (byte) 0;
        }
        if (c.equals(short.class)) {
            return (short) 0;
        }
        if (c.equals(int.class)) {
            return 0;
        }
        if (c.equals(long.class)) {
            return 0L;
        }
        if (c.equals(float.class)) {
            return 0.0F;
        }
        if (c.equals(double.class)) {
            return 0.0;
        }
        if (c.equals(char.class)) {
            return '\0';
        }
        return null;
    }

    /**
     * Returns true only if the settings map built for this package has an entry for the key and
     * that entry reports enabled. Unknown keys give false.
     */
    public static boolean isFeatureEnabled(Context context, String featureKey) {
        String packageName = context.getPackageName();
        FeatureAvailabilityStatus availability = (FeatureAvailabilityStatus) AppHelpers.buildSettingsMap(packageName).get(featureKey);
        return availability != null && availability.isEnabled();
    }

    /**
     * Wraps the array in an ArrayListView; the copying and aliasing rules are those of that class.
     */
    public static final ArrayListView asList(Object[] items) {
        return new ArrayListView(items);
    }

    /**
     * Decodes the image at the uri to a size that fits the card, or returns null on any failure.
     * Two streams are opened: one reads only the bounds, and a second decodes at the chosen sample
     * size. Open, decode and close errors are caught, logged with the editor tag and turned into
     * null.
     */
    public static Bitmap loadBackgroundBitmap(Context context, String uri, float ratio) {
        Object parsed;
        try {
            parsed = Uri.parse(uri);
        } catch (Throwable error) {
            parsed = new FailureResult(error);
        }
        Uri parsedUri = (Uri) (parsed instanceof FailureResult ? null : parsed);
        if (parsedUri == null) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }
        // The target width is the screen width clamped to 720 to 1600 px. The height follows from
        // the ratio clamped to 0.35 to 6, with at least 240 px. A 1080 px screen with ratio 3.0
        // targets 1080 × 360.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (width > 1600) {
            width = 1600;
        }
        if (width < 720) {
            width = 720;
        }
        int height = (int) (width / coerceInFloat(ratio, 0.35F, 6.0F));
        if (height < 240) {
            height = 240;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            InputStream boundsInput = contentResolver.openInputStream(parsedUri);
            if (boundsInput != null) {
                try {
                    BitmapFactory.decodeStream(boundsInput, null, options);
                } catch (Throwable decodeError) {
                    closeWithSuppressed(boundsInput, decodeError);
                    // The decode error is rethrown after the stream is closed with any close
                    // failure attached. The outer catch then turns it into null.
                    throw decodeError;
                }
                boundsInput.close();
            }
            int outWidth = options.outWidth;
            // A zero or negative size after the bounds pass means the data could not be decoded as
            // an image.
            if (outWidth <= 0) {
                return null;
            }
            int outHeight = options.outHeight;
            if (outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            // The sample size doubles while the image divided by the doubled value still covers
            // the target on both sides. For a 4000 × 3000 image and a 1080 × 360 target, 2 gives
            // 2000 × 1500, which fits, and 4 gives 1000, which is too narrow, so 2 is used.
            while (true) {
                int doubled = sampleSize * 2;
                if (outWidth / doubled < width || outHeight / doubled < height) {
                    break;
                }
                sampleSize = doubled;
            }
            options.inSampleSize = sampleSize >= 1 ? sampleSize : 1;
            // Clearing inJustDecodeBounds turns the second pass into a real decode. ARGB_8888 asks
            // for full colour precision.
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream input = contentResolver.openInputStream(parsedUri);
            if (input == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(input, null, options);
            } catch (Throwable decodeError) {
                closeWithSuppressed(input, decodeError);
                throw decodeError;
            }
            input.close();
            return bitmap;
        } catch (Throwable error) {
            CommonUtils.logJoined2Info("[MemberCardBackgroundEditorDialog] load background preview failed: ", error.getMessage());
            return null;
        }
    }

    /**
     * Returns the card's width-to-height ratio, clamped to 0.35 to 6. Without size adjustment it
     * is the host's default pixel size ratio, or 3.0 when that is unknown. With adjustment, each
     * side comes from its dp setting times density, else the default pixel size, else the other
     * side through the default ratio. Example: default 1080 × 360 px, height 100 dp at density 3.0
     * and no width gives 1080 / 300 = 3.6.
     */
    public static float computeCardAspectRatio(Context context, SharedPreferences preferences) {
        SharedPreferences defaults = AppConfig.getDefaultPreferences(context);
        int defaultWidth = defaults.getInt("member_card_default_width_px", 0);
        int defaultHeight = defaults.getInt("member_card_default_height_px", 0);
        // The default ratio is used again below to derive a missing side, so it is clamped before
        // use. An unknown default size gives 3.0.
        float defaultAspect = coerceInFloat(defaultWidth > 0 && defaultHeight > 0 ? (float) defaultWidth / defaultHeight : 3.0F, 0.35F, 6.0F);
        if (!preferences.getBoolean("member_card_size_adjust", false)) {
            return defaultAspect;
        }
        int targetWidth = preferences.getInt("member_card_size_width_dp", 0);
        int targetHeight = preferences.getInt("member_card_size_height_dp", 0);
        float density = context.getResources().getDisplayMetrics().density;
        float effectiveWidth;
        if (targetWidth > 0) {
            effectiveWidth = targetWidth * density;
        } else if (defaultWidth > 0) {
            effectiveWidth = defaultWidth;
        } else if (targetHeight > 0) {
            effectiveWidth = targetHeight * density * defaultAspect;
        } else {
            // Without any width the default ratio is applied to the height used below, so both
            // sides stay in the same unit.
            effectiveWidth = (defaultHeight > 0 ? defaultHeight : 1.0F) * defaultAspect;
        }
        float effectiveHeight;
        if (targetHeight > 0) {
            effectiveHeight = targetHeight * density;
        } else if (defaultHeight > 0) {
            effectiveHeight = defaultHeight;
        } else if (targetWidth > 0) {
            effectiveHeight = targetWidth * density / defaultAspect;
        } else {
            effectiveHeight = 1.0F;
        }
        // A non-positive side falls back to the default ratio, and the final result is clamped
        // again.
        return coerceInFloat(effectiveWidth > 0.0F && effectiveHeight > 0.0F ? effectiveWidth / effectiveHeight : defaultAspect, 0.35F, 6.0F);
    }

    /**
     * Reads the reader to its end in 8 KiB chunks and returns the text. The reader is not closed
     * here.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        return writer.toString();
    }

    /**
     * Clears the layout and shows a header with the summary, then one selectable monospace block
     * per target, formatted by formatDexKitTarget, with dividers between them. A separate pass
     * over the same list builds the full text report, which is returned, for example for copying.
     * Targets in the "error" or "not_found" state get the error text style.
     */
    public static String renderDexKitDetails(Context context, LinearLayout layout, int dividerSpacing, List targets, String summary) {
        float density = context.getResources().getDisplayMetrics().density;
        layout.removeAllViews();
        TextView header = new TextView(context);
        header.setText("\u6210\u529f\u6570/\u603b\u6570: ".concat(summary));
        header.setTextSize(14.0F);
        UiAction headerStyle = new UiAction(26);
        DialogHolder headerHolder = new DialogHolder();
        AppHelpers.applyStyle(headerStyle, header);
        header.addOnAttachStateChangeListener(new WindowAttachListener(headerHolder, headerStyle, header));
        if (header.isAttachedToWindow()) {
            AppHelpers.attachViewListener(headerHolder, headerStyle, header);
        }
        header.setTypeface(Typeface.DEFAULT_BOLD);
        // reportIndex counts targets for the text report built after the views, so both numberings
        // start at 1 and match.
        int reportIndex = 0;
        header.setIncludeFontPadding(false);
        header.setPadding(0, 0, 0, (int) (10.0F * density));
        layout.addView(header);
        Iterator iterator = targets.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            DexKitTarget target = (DexKitTarget) element;
            if (index > 0) {
                layout.addView(Utilities.createDivider(context, dividerSpacing));
            }
            // Only "error" and "not_found" count as failed. "scanning" and unknown states use the
            // normal style.
            boolean failed = target.state.equals("error") || target.state.equals("not_found");
            TextView detailText = new TextView(context);
            detailText.setText(formatDexKitTarget(context, target, index));
            detailText.setTextSize(12.0F);
            detailText.setTypeface(Typeface.MONOSPACE);
            ErrorTextStyle detailStyle = new ErrorTextStyle(failed, 0);
            DialogHolder detailHolder = new DialogHolder();
            AppHelpers.applyStyle(detailStyle, detailText);
            detailText.addOnAttachStateChangeListener(new WindowAttachListener(detailHolder, detailStyle, detailText));
            if (detailText.isAttachedToWindow()) {
                AppHelpers.attachViewListener(detailHolder, detailStyle, detailText);
            }
            detailText.setIncludeFontPadding(true);
            // Selectable text lets the user copy one target's block directly from the view.
            detailText.setTextIsSelectable(true);
            layout.addView(detailText);
            index = next;
        }
        // The returned report starts with a title and the summary line, then each target's block
        // separated by a blank line.
        StringBuilder builder = new StringBuilder("DexKit \u67e5\u8be2\u72b6\u6001\n\u6210\u529f\u6570/\u603b\u6570: ");
        builder.append(summary);
        for (Object element : targets) {
            int next = reportIndex + 1;
            if (reportIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            DexKitTarget target = (DexKitTarget) element;
            builder.append("\n\n");
            builder.append(formatDexKitTarget(context, target, reportIndex));
            reportIndex = next;
        }
        return builder.toString();
    }
}
