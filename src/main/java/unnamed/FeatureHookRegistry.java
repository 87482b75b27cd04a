package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The DexKit targets of the domestic hosts: the cold-start ad mode, the hot-start check and the
 * client compute init.
 */
public final class FeatureHookRegistry implements HookProvider {
    public static final FeatureHookRegistry INSTANCE = new FeatureHookRegistry();
    public static final List descriptors = ArrayUtils.listOf(
            new DexKitTargetDescriptor("domestic_cold_start_ad_mode_v1", "MainProcessDoSomeInitKt.mainAdParallelIsOpen",
                    "\u53bb\u9664\u5f00\u5c4f\u3001\u70ed\u91cd\u8f7d\u5e7f\u544a", "block_splash_interstitial"),
            new DexKitTargetDescriptor("domestic_hot_start_manager_v1", "static boolean (Activity) hot-start check",
                    "\u79fb\u9664\u5207\u5c4f\u52a0\u8f7d", "remove_hot_start_splash"),
            new DexKitTargetDescriptor("domestic_client_compute_manager_init", "ClientComputeManager.init",
                    "\u7f29\u7565\u56fe\u7aef\u8ba1\u7b97\u4efb\u52a1", "disable_thumbnail_operator_service"));

    @Override
    public final List getHookList() {
        return descriptors;
    }

    @Override
    public final List getHookListForApp(HostRuntimeInfo config, SettingsSnapshot settings, ClassLoader classLoader) {
        ArrayList tasks = new ArrayList();
        for (Object item : descriptors) {
            DexKitTargetDescriptor descriptor = (DexKitTargetDescriptor) item;
            if (config.availableFeatureKeys.contains(descriptor.featureKey) && settings.isFeatureEnabled(descriptor.featureKey)) {
                String key = descriptor.featureKey;
                ObjectSupplier lookup = key.equals("block_splash_interstitial") ? () -> HookUtils.resolveColdStartAdModeMethod(classLoader)
                        : key.equals("remove_hot_start_splash") ? () -> FieldUsageCounter.locate(classLoader) : () -> HookUtils.resolveClientComputeInit(classLoader);
                tasks.add(new Pair(descriptor.id, lookup));
            }
        }
        return tasks;
    }
}
