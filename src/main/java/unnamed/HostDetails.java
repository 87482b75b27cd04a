package unnamed;

import java.util.List;

/**
 * A host's DexKit support: whether it is supported, the id of its target registry, and the
 * activities that stay stable across host versions.
 */
public final class HostDetails {
    public final boolean supported;
    public final String name;
    public final List entries;

    public HostDetails(boolean supported, String name, List entries) {
        // The unknown-host config passes false with a null name, so name may be null when
        // unsupported.
        this.supported = supported;
        this.name = name;
        this.entries = entries;
    }
}
