package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host save-card view's long-press members: its click handlers, the popup removers, and the
 * selected-index fields of the plain and the linked tab strip.
 */
public final class SaveCardLongPressMembers {
    public final Method onLongClick;
    public final Method removeLongClickEvent;
    public final Method setLongClickWithCoordinate;
    public final Method removeSavePopupWindow;
    public final Method removeClearPopupWindow;
    public final Field primaryField;
    public final Field alternateField;

    public SaveCardLongPressMembers(Method onLongClick, Method removeLongClickEvent, Method setLongClickWithCoordinate, Method removeSavePopupWindow,
            Method removeClearPopupWindow, Field primaryField, Field alternateField) {
        this.onLongClick = onLongClick;
        this.removeLongClickEvent = removeLongClickEvent;
        this.setLongClickWithCoordinate = setLongClickWithCoordinate;
        this.removeSavePopupWindow = removeSavePopupWindow;
        this.removeClearPopupWindow = removeClearPopupWindow;
        this.primaryField = primaryField;
        this.alternateField = alternateField;
    }
}
