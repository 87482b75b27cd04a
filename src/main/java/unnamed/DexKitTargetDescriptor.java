/*
 * Immutable descriptor of four strings (id, target, feature and feature key) with value equality
 * over all of them, so it can serve as a map key or set element. Every field is dereferenced in
 * equals and hashCode, so none may be null.
 */
package unnamed;

/**
 * DexKit 目标描述：条目 id、目标类型、功能标签与功能开关键。
 */
public final class DexKitTargetDescriptor {

    public final String id;
    public final String target;
    public final String feature;
    public final String featureKey;

    public DexKitTargetDescriptor(String id, String target, String feature,
                                  String featureKey) {
        this.id = id;
        this.target = target;
        this.feature = feature;
        this.featureKey = featureKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DexKitTargetDescriptor)) return false;
        DexKitTargetDescriptor that = (DexKitTargetDescriptor) o;
        return id.equals(that.id) && target.equals(that.target)
                && feature.equals(that.feature) && featureKey.equals(that.featureKey);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the 31-multiplier scheme in the order id, target, feature,
        // featureKey, so equal descriptors always yield equal hashes.
        int result = id.hashCode();
        result = 31 * result + target.hashCode();
        result = 31 * result + feature.hashCode();
        result = 31 * result + featureKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DexKitTargetDescriptor(id=" + id + ", target=" + target + ", feature=" + feature
                + ", featureKey=" + featureKey + ")";
    }
}
