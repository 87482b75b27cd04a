package unnamed;

import java.util.Map;

/**
 * Keys to look up or count: a map of feature texts, or a list of registered names.
 */
public final class KeySource {
    public final Object source;

    public KeySource(Object source) {
        this.source = source;
    }

    /** The texts of a feature key, or the given ones when the map has none. */
    public final SettingsText resolve(String key, String label, String description) {
        // The cast assumes the map form; a list source throws ClassCastException here.
        SettingsText text = (SettingsText) ((Map) source).get(key);
        return text != null ? text : new SettingsText(label, description);
    }
}
