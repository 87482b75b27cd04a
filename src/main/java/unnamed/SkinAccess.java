/*
 * Pairs an object named manager with a reflective Method, both fixed at construction. Equality,
 * hashing and text are built from the two fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SkinAccess {

    public final Object manager;
    public final Method getColorMethod;

    /**
     * Neither argument is checked, but equals and hashCode dereference both, so null for either
     * makes them throw.
     */
    public SkinAccess(Object manager, Method getColorMethod) {
        this.manager = manager;
        this.getColorMethod = getColorMethod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SkinAccess) {
                SkinAccess access = (SkinAccess) other;
                if (this.manager.equals(access.manager) && this.getColorMethod.equals(access.getColorMethod)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * the manager's hash + the method's hash, built from the same two fields
        // that equals compares.
        return this.getColorMethod.hashCode() + (this.manager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SkinAccess(manager=" + this.manager + ", getColor=" + this.getColorMethod + ")";
    }
}
