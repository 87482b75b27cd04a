package unnamed;

import java.util.List;

/**
 * A host's DexKit targets, and the lookups to run for them.
 */
public interface HookProvider {
    /** The target descriptors, in registry order. */
    List getHookList();

    /** One (target id, lookup) pair for each target whose feature this host offers and has on. */
    List getHookListForApp(HostRuntimeInfo config, SettingsSnapshot settings, ClassLoader classLoader);
}
