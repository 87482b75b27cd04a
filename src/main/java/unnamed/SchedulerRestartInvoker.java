/*
 * Value pair of a target object and a reflective Method. Equality, hash and text form are all
 * built from both fields.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SchedulerRestartInvoker {
    public final Object target;
    public final Method method;

    public SchedulerRestartInvoker(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once and another type is unequal; otherwise both target
        // and method must be equal.
        if (this != other) {
            if (other instanceof SchedulerRestartInvoker) {
                if (this.target.equals(((SchedulerRestartInvoker)other).target) && this.method.equals(((SchedulerRestartInvoker)other).method)) {
                    return true;
                }

            } else {
                return false;
            }
        } else {

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal invokers share a hash.
        return this.target.hashCode() * 31 + this.method.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerRestartInvoker(target=" + this.target + ", method=" + this.method + ")";
    }
}
