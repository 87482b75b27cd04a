package unnamed;

import java.util.Set;

/**
 * A method of the host's plugin executor, with the strings it uses and the methods it invokes.
 */
public final class PluginExecutorMethod {
    public final String className;
    public final String methodName;
    public final Set usingStrings;
    public final Set invokes;

    public PluginExecutorMethod(String className, String methodName, Set usingStrings, Set invokes) {
        this.className = className;
        this.methodName = methodName;
        this.usingStrings = usingStrings;
        this.invokes = invokes;
    }
}
