/*
 * Resolves the host's skin-change method through DexKit under a cache key, then checks each
 * returned candidate by reflection. The first candidate whose class loads and that has a static
 * (Context, boolean) method of that name is returned; otherwise the result is null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Finds the host's skin change with DexKit: a static method named changeSkin taking a Context and
 * whether the skin is dark.
 */
public final class ChangeSkinMethodResolver {
    public static final ChangeSkinMethodResolver INSTANCE = new ChangeSkinMethodResolver();

    public final Method resolve(ClassLoader classLoader) {
        // The lambda builds a method query that matches only the name changeSkin; the owner and
        // the parameter types are checked after the results come back.
        List found = (List) DexKitHelper.INSTANCE.queryCandidates("NightModeSkinResolver", classLoader, true, "night_mode_change_skin", bridge -> {
            IdListTable query = CommonUtils.createDexSession((org.luckypray.dexkit.DexKitBridge) bridge);
            TypeSchema matcher = new TypeSchema();
            TypeSchema.setName(matcher, "changeSkin");
            query.child = matcher;
            return ((org.luckypray.dexkit.DexKitBridge) bridge).d(query);
        });
        if (found != null) {
            for (Object item : found) {
                MethodKey key = ((MethodData) item).getDescriptor();
                Class owner = HookLog.findClass(classLoader, key.className);
                Method method = owner != null ? HookLog.findDeclaredMethod(owner, key.methodName, android.content.Context.class, boolean.class) : null;
                // A same-named instance method is skipped, since the skin change is later invoked
                // with a null receiver.
                if (method != null && Modifier.isStatic(method.getModifiers())) {
                    return method;
                }
            }
        }
        return null;
    }
}
