package unnamed;

import java.util.List;

/**
 * The DexKit targets of the international host: none is known.
 */
public final class IntlFeatureHookRegistry implements HookProvider {
    public static final IntlFeatureHookRegistry INSTANCE = new IntlFeatureHookRegistry();

    @Override
    public final List getHookList() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getHookListForApp(HostRuntimeInfo config, SettingsSnapshot settings, ClassLoader classLoader) {
        return EmptyList.INSTANCE;
    }
}
