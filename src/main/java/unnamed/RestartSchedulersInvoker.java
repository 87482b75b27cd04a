package unnamed;

import java.lang.reflect.Method;

public final class RestartSchedulersInvoker {

    public final Object target;
    public final Method method;

    public RestartSchedulersInvoker(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestartSchedulersInvoker) {
                RestartSchedulersInvoker other = (RestartSchedulersInvoker) obj;
                // Method.equals compares the declaring class, name, parameter types and return
                // type, so Method objects looked up separately for the same method compare equal.
                if (target.equals(other.target) && method.equals(other.method)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return 0x1f * target.hashCode() + method.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("RestartSchedulersInvoker(target=").append(target).append(", method=").append(method).append(")").toString();
    }
}
