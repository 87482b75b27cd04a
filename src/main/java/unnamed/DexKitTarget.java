package unnamed;

/**
 * One DexKit target as the status screen shows it.
 */
public final class DexKitTarget {
    public final String id;
    public final String target;
    public final String featureLabel;
    public final String featureKey;
    public final String state;
    public final String detail;
    public final long updatedAt;
    public final boolean success;

    public DexKitTarget(DexKitTargetDescriptor descriptor, String state, String detail, long updatedAt, boolean success) {
        this.id = descriptor.id;
        this.target = descriptor.target;
        this.featureLabel = descriptor.feature;
        this.featureKey = descriptor.featureKey;
        this.state = state;
        this.detail = detail;
        this.updatedAt = updatedAt;
        this.success = success;
    }
}
