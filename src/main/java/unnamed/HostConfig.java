package unnamed;

import java.util.Collections;

/**
 * What the module knows of one host: its cold-start classes, its settings screen variant, the
 * features it offers and its DexKit support. The no-argument form is the config of an unknown
 * host.
 */
public final class HostConfig {
    public final ColdStartConfig coldStart;
    public final HostSettingsCapabilities settings;
    public final HostFeatureCapabilities features;
    public final HostDetails dexKit;

    public HostConfig(ColdStartConfig coldStart, HostSettingsCapabilities settings, HostFeatureCapabilities features, HostDetails dexKit) {
        this.coldStart = coldStart;
        this.settings = settings;
        this.features = features;
        this.dexKit = dexKit;
    }

    public HostConfig() {
        this(null, new HostSettingsCapabilities(0), new HostFeatureCapabilities(Collections.emptySet()), new HostDetails(false, null, EmptyList.INSTANCE));
    }
}
