package unnamed;

import java.util.List;

/**
 * How to reach an activity from an object of one class: its no-argument activity getters and its
 * activity fields.
 */
public final class Accessors {
    /**
     * Both lists are stored as passed, so a caller's later change shows here.
     */
    public final List methods;
    public final List fields;

    public Accessors(List methods, List fields) {
        this.methods = methods;
        this.fields = fields;
    }
}
