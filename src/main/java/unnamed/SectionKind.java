/*
 * Names three kinds of section: a top widget, a content section and a custom section display.
 */
package unnamed;

public enum SectionKind {
    TOP_WIDGET,
    CONTENT_SECTION,
    CUSTOM_SECTION_DISPLAY
}
