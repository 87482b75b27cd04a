package unnamed;

import org.luckypray.dexkit.DexKitBridge;

/**
 * A cache key is equal when the class loaders are equal, the memory-dex flag matches and the
 * bridge is the same instance.
 */
public final class DexCacheKey {
    public final ClassLoader classLoader;
    public final boolean useMemoryDexFile;
    public final DexKitBridge bridge;

    public DexCacheKey(ClassLoader classLoader, boolean useMemoryDexFile, DexKitBridge bridge) {
        // Only classLoader is null-checked. hashCode also calls bridge.hashCode(), so a null
        // bridge makes hashing throw.
        classLoader.getClass();
        this.classLoader = classLoader;
        this.useMemoryDexFile = useMemoryDexFile;
        this.bridge = bridge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DexCacheKey) {
            DexCacheKey other = (DexCacheKey) o;
            if (HookUtils.equalsNullable(classLoader, other.classLoader) && useMemoryDexFile == other.useMemoryDexFile) {
                return bridge == other.bridge;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = classLoader.hashCode() * 31;
        int h1 = CommonUtils.hashBoolean(useMemoryDexFile, h, 31);
        return bridge.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "Entry(classLoader=" + classLoader + ", useMemoryDexFile=" + useMemoryDexFile + ", bridge=" + bridge + ")";
    }
}
