package unnamed;

/**
 * One mutable slot, filled after the object that reads it is built: a dialog, a view, or the
 * disposer of a view's theme listener.
 */
public final class DialogHolder {
    public Object value;
}
