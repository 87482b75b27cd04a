/*
 * Immutable pair of a class name and a method name with value equality and hashing over both.
 */
package unnamed;

public final class ResolveResult {
    public final String className;
    public final String methodName;

    public ResolveResult(String className, String methodName) {
        // The getClass calls reject null names with NullPointerException before any field is set.
        className.getClass();
        methodName.getClass();
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveResult)) {
            return false;
        }
        ResolveResult other = (ResolveResult) obj;
        return HookUtils.equalsNullable(this.className, other.className) && HookUtils.equalsNullable(this.methodName, other.methodName);
    }

    @Override
    public final int hashCode() {
        // For className a (97) and methodName b (98): 98 + 97 * 31 = 3105.
        return this.methodName.hashCode() + (this.className.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResolveResult(className=" + this.className + ", methodName=" + this.methodName + ")";
    }
}
