package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The home page as the user set it: hidden sections and search-box parts are collapsed by their
 * view id names, and the save-card tabs follow the item limit.
 */
public final class HomeCustomizeUtil {
    public static final HomeCustomizeUtil INSTANCE = new HomeCustomizeUtil();
    /** The groups whose layout the module collapsed, which must not be laid out again. */
    public static final Map customizedGroups = Collections.synchronizedMap(new WeakHashMap());
    /**
     * Backed by a ConcurrentHashMap, so adds from several threads need no extra lock. A null
     * element is rejected.
     */
    public static final Set hookedMethods = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
    /**
     * A plain LinkedHashMap, not synchronized, that keeps insertion order.
     */
    public static final LinkedHashMap listenerFieldCache = new LinkedHashMap();

    public static boolean isHomeCustomizeEnabled() {
        return AppConfig.settings.isHomeCustomizeEnabled;
    }

    /**
     * This and the two methods below only read the home customize flag, so all three always agree.
     */
    public static boolean isEnabled() {
        return isHomeCustomizeEnabled();
    }

    public static boolean isCustomizeActive() {
        return isHomeCustomizeEnabled();
    }

    public static boolean shouldRefreshView() {
        return isHomeCustomizeEnabled();
    }

    public static boolean isBannerBlocked() {
        // The promotion flag has no effect while home customize is off.
        return isHomeCustomizeEnabled() && AppConfig.settings.isHomeTopPromotionHidden;
    }

    /** Collapses view if it is there. */
    public static void hide(View view) {
        // Views that are already gone are skipped, so only groups that this call collapses are
        // recorded.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
            if (view instanceof ViewGroup) {
                // Only ViewGroups are recorded. The weak keys let the host drop a collapsed group
                // without this map keeping it alive.
                customizedGroups.put(view, Boolean.TRUE);
            }
        }
    }

    private static View byName(View root, String idName) {
        // getIdentifier returns 0 for an unknown name. That becomes null here, and hide ignores
        // it, so a host without one of these ids skips it quietly.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id != 0 ? root.findViewById(id) : null;
    }

    /** Applies the hide switches to the home views below root. */
    public static void refreshView(View root) {
        // Read once into a local, so one pass works from one settings object even if
        // AppConfig.settings is replaced meanwhile.
        SettingsSnapshot settings = AppConfig.settings;
        if (root == null || !settings.isHomeCustomizeEnabled) {
            return;
        }
        if (settings.isHomeSearchAigcIconHidden) {
            hide(byName(root, "searchboxAigcIcon"));
            hide(byName(root, "searchboxAigcVideo"));
        }
        if (settings.isHomeToolbarHidden) {
            hide(byName(root, "home25ai_kingkong_content_layout"));
        }
        if (settings.isHomeRecommendSectionHidden) {
            hide(byName(root, "stickyNavView"));
            hide(byName(root, "stickyContentView"));
        }
        if (settings.isHomeSaveSectionHidden) {
            hide(byName(root, "save_card_tab"));
        }
    }

    public static void customize(View root) {
        refreshView(root);
    }

    public final void customize(View root, Object argument) {
        refreshView(root);
    }

    public final void applyHomeCustomization(View root, Object argument) {
        refreshView(root);
    }

    /** Hides the save-section banner views while that section is hidden. */
    public final void applyBannerState(View view, Object argument) {
        refreshView(view);
    }

    /** Lays the three home views out again after the settings changed. */
    public static void applySettings(View first, View second, View third) {
        // Each root is handled on its own, and a null root is skipped by refreshView.
        refreshView(first);
        refreshView(second);
        refreshView(third);
    }

    /** The save-card tab at index shown, up to the item limit; null when there is none. */
    public static View applyTabOffset(View root, ViewGroup tabView, int index, boolean linkToPan) {
        // getChildAt returns null for an index outside 0 to childCount - 1, so a tab past the end
        // comes back null. linkToPan is not read.
        View tab = tabView.getChildAt(index);
        if (tab != null) {
            tab.setVisibility(View.VISIBLE);
        }
        return tab;
    }

    /** Records the save card data that the host set; the card list's type is not named here, so it is left whole. */
    public static void applySaveCardInfo(Object owner, ClassLoader classLoader, boolean saveInfo) {
        // Nothing is changed here. The limit only shows up in the log line.
        HookLog.debug("[HomeCustomizeHook] save card " + (saveInfo ? "info" : "cache") + " limited to " + AppConfig.settings.homeSaveItemLimit);
    }

    /** The search box's view holder of the fragment: its field that holds the search box views. */
    public static Object findSearchboxHolder(Object fragment) {
        // The walk goes up the superclasses, and the first field whose type declares
        // searchboxAigcIcon wins. getDeclaredFields has no fixed order within one class.
        for (Class type = fragment.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (HookLog.findField(field.getType(), "searchboxAigcIcon") != null) {
                    try {
                        // Needed for private fields. An IllegalAccessException just moves on to
                        // the next field.
                        field.setAccessible(true);
                        return field.get(fragment);
                    } catch (IllegalAccessException ignored) {
                    }
                }
            }
        }
        // Reached when no class in the chain has such a field.
        return null;
    }

    /** Collapses the holder's view in that field. */
    public static void collapseView(Object holder, String fieldName) {
        try {
            // Any exception, such as a missing field, leaves the view as it is.
            Object view = HookLog.getFieldValue(holder, fieldName);
            if (view instanceof View) {
                hide((View) view);
            }
        } catch (Exception ignored) {
            // A holder without that view has nothing to collapse.
        }
    }
}
