package unnamed;

import org.luckypray.dexkit.DexKitBridge;

/**
 * A class or method that DexKit found: the bridge that found it, its id and the id of its dex file.
 */
public abstract class IdentifiedNode {
    public final DexKitBridge bridge;
    public final int id;
    public final int key;

    public IdentifiedNode(DexKitBridge bridge, int id, int key) {
        this.bridge = bridge;
        this.id = id;
        this.key = key;
    }

    /** The dex id in the high and the id in the low 32 bits. */
    public static long packId(int key, int id) {
        // The mask stops a negative id from filling the dex half: key 1 and id 5 give
        // 0x1_0000_0005, and id -1 leaves the key bits intact.
        return ((long) key << 32) | (id & 0xFFFFFFFFL);
    }
}
