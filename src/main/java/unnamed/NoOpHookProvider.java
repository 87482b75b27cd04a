/*
 * HookProvider that contributes no hooks: both methods ignore their arguments and return the
 * shared EmptyList.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class NoOpHookProvider implements HookProvider {
    public static final NoOpHookProvider INSTANCE = new NoOpHookProvider();

    @Override
    public final List getHookList() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getHookListForApp(HostRuntimeInfo config, SettingsSnapshot settings, ClassLoader classLoader) {
        return EmptyList.INSTANCE;
    }
}
