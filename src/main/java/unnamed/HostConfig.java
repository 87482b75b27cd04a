package unnamed;

import java.util.Collections;

/**
 * What the module knows of one host: its cold-start classes, its settings screen variant, the
 * features it offers, its DexKit support and the host classes that its UI hooks name. The no-argument form is the config of an unknown
 * host.
 */
public final class HostConfig {
    public final ColdStartConfig coldStart;
    public final HostSettingsCapabilities settings;
    public final HostFeatureCapabilities features;
    public final HostDetails dexKit;
    /** Host class names that the UI hooks need; null where the host's are not known. */
    public ActivityScope scope;
    /**
     * These stay null until set for a known host, so readers must expect null.
     */
    public HostUiHookPoints uiHookPoints;
    public LifecycleHookTarget hotStartSplash;
    public HostCapabilityKeys aboutMe;

    public HostConfig(ColdStartConfig coldStart, HostSettingsCapabilities settings, HostFeatureCapabilities features, HostDetails dexKit) {
        this.coldStart = coldStart;
        this.settings = settings;
        this.features = features;
        this.dexKit = dexKit;
    }

    public HostConfig() {
        // The unknown host: no cold-start config, settings variant 0, no features, and DexKit
        // unsupported with no registry id and no entries.
        this(null, new HostSettingsCapabilities(0), new HostFeatureCapabilities(Collections.emptySet()), new HostDetails(false, null, EmptyList.INSTANCE));
    }
}
