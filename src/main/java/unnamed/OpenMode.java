/*
 * Two open modes, DIRECT and TAB, with ordinals 0 and 1.
 */
package unnamed;

public enum OpenMode {
    DIRECT,
    TAB
}
