package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.function.Predicate;

/** The performance dialog's switches: the master switch and each startup blocker the host's texts name. */
public final class FeatureGroupLoader {
    public static ArrayList<TitledKeyedSwitchSection> load(SharedPreferences prefs, KeySource texts, Predicate<String> visible) {
        ArrayList items = new ArrayList();
        for (Object key : ConfigStore.importableKeys) {
            String name = (String) key;
            if (name.equals("performance_optimize") || name.startsWith("disable_") || name.startsWith("block_intl_") || name.startsWith("delay_intl_")) {
                items.add(PageDialogItems.item(texts, visible, name, name, null));
            }
        }
        ArrayList<TitledKeyedSwitchSection> groups = new ArrayList<>();
        groups.add(new TitledKeyedSwitchSection(texts.resolve("performance_optimize", "performance_optimize", null).label, items));
        return groups;
    }
}
