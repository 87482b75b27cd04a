package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host's main activity's bottom tabs, reached by reflection: the activity class, the method
 * that selects the current tab, the tab container field and the selected-index field.
 */
public final class TabReflectionInfo {
    public final Class activityClass;
    /**
     * Invoked on the activity with no arguments.
     */
    public final Method selectMethod;
    public final Field tabField;
    /**
     * Read with getInt, so it must be an int field. tabField must hold a ViewGroup.
     */
    public final Field indexField;

    public TabReflectionInfo(Class activityClass, Method selectMethod, Field tabField, Field indexField) {
        this.activityClass = activityClass;
        this.selectMethod = selectMethod;
        this.tabField = tabField;
        this.indexField = indexField;
    }
}
