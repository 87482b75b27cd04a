/*
 * Enum with three constants, POSITION, WIDGET and TEXT_WIDGET, ordinals 0 to 2.
 */
package unnamed;

public enum WidgetKind {
    POSITION,
    WIDGET,
    TEXT_WIDGET,
}
