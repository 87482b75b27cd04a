/*
 * Looks up a method through HookLog.findMethod and writes a debug line when it is absent, then
 * returns the result, which may be null; guard is a shared AtomicGate.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class DomesticAigcHookHelper {
    public static final AtomicGate guard = new AtomicGate();

    public static Method findMethod(Class cls, String methodName) {
        Method findMethod = HookLog.findMethod(cls, methodName);
        if (findMethod == null) {
            HookLog.debug("[DomesticAigcBackgroundComponentBlockHook] " + methodName + " NOT FOUND");
        }
        return findMethod;
    }
}
