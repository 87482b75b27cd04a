/*
 * Builds the switch rows for the page settings dialogs and the views that group them. Each loader
 * walks a static spec list and resolves each key's label and description through KeySource. It
 * tests the key against the visibility predicate and wraps the result in a MemberCardSwitchItem.
 * The bottom bar loader splits its keys into direct switches and a titled group of tab switches.
 * filterBySection narrows items by their catalog section, and addSection places a spacer, a title
 * and rows into a LinearLayout.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class PageDialogItems {
   public final float baseTranslationY;

   public PageDialogItems(float baseTranslationY) {
      this.baseTranslationY = baseTranslationY;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
         // which keeps equals consistent with Float.hashCode.
         return !(other instanceof PageDialogItems) ? false : Float.compare(this.baseTranslationY, ((PageDialogItems)other).baseTranslationY) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.baseTranslationY);
   }

   @Override
   public final String toString() {
      return "PageDialogItems(baseTranslationY=" + this.baseTranslationY + ")";
   }

    /** A page dialog's switch item: the host's texts for the key, else the given ones. */
    public static MemberCardSwitchItem item(KeySource texts, Predicate<String> visible, String key, String label, String description) {
        // Visibility is tested once, here, so the item keeps that answer until the list is
        // rebuilt.
        SettingsText text = texts.resolve(key, label, description);
        return new MemberCardSwitchItem(key, new SwitchItem(text.label, text.description, key, true, false, null, null, null, true,
                null, visible.test(key), null, null, 0), true);
    }

    private static ArrayList<MemberCardSwitchItem> fromSpecs(KeySource texts, Predicate<String> visible, List specs) {
        ArrayList<MemberCardSwitchItem> items = new ArrayList<>();
        for (Object spec : specs) {
            // Every element must be a PopupBlockSwitchSpec, or the cast throws ClassCastException.
            // An empty spec list yields an empty result.
            PopupBlockSwitchSpec entry = (PopupBlockSwitchSpec) spec;
            items.add(item(texts, visible, entry.key, entry.label, entry.description));
        }
        return items;
    }

    public static ArrayList<MemberCardSwitchItem> loadPopupItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        return fromSpecs(texts, visible, DialogBlockItems.dialogBlockItems);
    }

    public static ArrayList<MemberCardSwitchItem> loadDownloadItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        // The download and search spec lists also go through fromSpecs, so their elements must be
        // PopupBlockSwitchSpec as well.
        return fromSpecs(texts, visible, DownloadPageHideOptions.options);
    }

    public static ArrayList<MemberCardSwitchItem> loadSearchItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        return fromSpecs(texts, visible, SearchPageHideItems.searchPageItems);
    }

    public static ArrayList<MemberCardSwitchItem> loadPositionItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        ArrayList<MemberCardSwitchItem> items = new ArrayList<>();
        for (Object spec : BlockerSettings.entries) {
            // Position entries are FilePageSwitchSpec, a different type, so they get their own
            // loop instead of fromSpecs.
            FilePageSwitchSpec entry = (FilePageSwitchSpec) spec;
            items.add(item(texts, visible, entry.key, entry.label, entry.description));
        }
        return items;
    }

    public static ArrayList<MemberCardSwitchItem> loadMyPageItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        ArrayList<MemberCardSwitchItem> items = new ArrayList<>();
        for (Object spec : MemberCardItems.items) {
            PageCustomizeSwitchSpec entry = (PageCustomizeSwitchSpec) spec;
            items.add(item(texts, visible, entry.key, entry.label, entry.description));
        }
        return items;
    }

    public static ArrayList<MemberCardSwitchItem> loadHomeItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        ArrayList<MemberCardSwitchItem> items = new ArrayList<>();
        for (Object spec : HookFeatureCatalog.switchSpecs) {
            String key = ((HomeCustomizeSwitchSpec) spec).key;
            // Home specs supply only a key, which is passed as the fallback label with no
            // description. A key without resolved text therefore shows as the raw key.
            items.add(item(texts, visible, key, key, null));
        }
        return items;
    }

    /** The direct bottom bar switches, then the tabs to close under the customize switch's title. */
    public static BottomBarCustomizeGroups loadBottomBarItems(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        ArrayList<MemberCardSwitchItem> direct = new ArrayList<>();
        // The rows keep the order of the arrays. The six hide_tab keys are grouped under the label
        // resolved for custom_bottom_bar, which falls back to that key itself.
        for (String key : new String[]{"replace_bottom_ai", "block_bottom_badge"}) {
            direct.add(item(texts, visible, key, key, null));
        }
        ArrayList tabs = new ArrayList();
        for (String key : new String[]{"hide_tab_home", "hide_tab_file", "hide_tab_share", "hide_tab_vip", "hide_tab_aigc", "hide_tab_mine"}) {
            tabs.add(item(texts, visible, key, key, null));
        }
        return new BottomBarCustomizeGroups(direct, new TitledKeyedSwitchSection(texts.resolve("custom_bottom_bar", "custom_bottom_bar", null).label, tabs));
    }

    public static ArrayList<MemberCardSwitchItem> filterBySection(SectionKind section, ArrayList<MemberCardSwitchItem> items) {
        ArrayList<MemberCardSwitchItem> result = new ArrayList<>();
        for (MemberCardSwitchItem item : items) {
            // An item is added once per catalog spec whose key and section both match, so a key
            // listed twice in one section is added twice. Items with no catalog match are dropped,
            // and the output keeps the input order.
            for (Object spec : HookFeatureCatalog.switchSpecs) {
                if (((HomeCustomizeSwitchSpec) spec).key.equals(item.key) && ((HomeCustomizeSwitchSpec) spec).section == section) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** The master switch is on when every visible item's switch is on. */
    public static boolean resolveEnabled(Predicate<String> visible, Predicate<String> checked) {
        // Hidden keys are skipped entirely. For example, a visible and checked plus b hidden and
        // unchecked gives true. With no visible key the result is false, so the master switch
        // shows off.
        boolean any = false;
        for (Object spec : PopupBlockSwitches.switches) {
            String key = ((PopupBlockSwitchSpec) spec).key;
            if (visible.test(key)) {
                if (!checked.test(key)) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    public static View createSpacer(Context context, int padding) {
        View spacer = new View(context);
        // The height is half the padding, truncated; for example, a padding of 25 gives 12 px.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (padding * 0.5f)));
        return spacer;
    }

    public static TextView createSectionTitle(int padding, Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setTextSize(12.5f);
        view.setLetterSpacing(0.04f);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setIncludeFontPadding(false);
        // The top padding is 0.45 and the bottom 0.2 of padding, truncated; for example, a padding
        // of 40 gives 18 and 8.
        view.setPadding(0, (int) (0.45f * padding), 0, (int) (padding * 0.2f));
        AppHelpers.applyStyle(new FeatureRule(25), view);
        return view;
    }

    /** Adds the title and rows when there are rows; a spacer goes first when the layout already holds a section. */
    public static void addSection(LinearLayout layout, Context context, int padding, TextView title, List<View> rows, boolean spaced) {
        if (rows.isEmpty()) {
            return;
        }
        if (spaced) {
            layout.addView(createSpacer(context, padding));
        }
        // The title must not already have a parent, since addView throws IllegalStateException for
        // a view that has one.
        layout.addView(title);
        for (View row : rows) {
            layout.addView(row);
        }
    }
}
