/*
 * Mutable holder for an Encodable state and an int top, with no logic of its own.
 */
package unnamed;

public final class RequestHolder {
    public Encodable state;

    public int top;
}
