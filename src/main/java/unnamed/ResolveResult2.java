package unnamed;

public final class ResolveResult2 {
    public final String className;
    public final String methodName;

    public ResolveResult2(String str, String str2) {
        // Both names must be non-null; getClass throws on null.
        str.getClass();
        str2.getClass();
        this.className = str;
        this.methodName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveResult2)) {
            return false;
        }
        ResolveResult2 resolveResult2 = (ResolveResult2) obj;
        return HookUtils.equalsNullable(this.className, resolveResult2.className) && HookUtils.equalsNullable(this.methodName, resolveResult2.methodName);
    }

    /**
     * Hash is className.hashCode() * 31 + methodName.hashCode(). Swapping the two names usually
     * gives a different hash.
     */
    @Override
    public final int hashCode() {
        return this.methodName.hashCode() + (this.className.hashCode() * 31);
    }

    /**
     * The printed prefix is "ResolveResult", not the class name.
     */
    @Override
    public final String toString() {
        return "ResolveResult(className=" + this.className + ", methodName=" + this.methodName + ")";
    }
}
