package unnamed;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Asks DexKit about one method: its callers (kind 0), the strings it uses (kind 1) or the methods
 * it invokes (kind 2).
 */
public final class MethodQueryInitializer implements ObjectSupplier {
    public final DexKitBridge bridge;
    public final MethodData method;
    public final int dexId;
    public final int id;
    public final int kind;

    public MethodQueryInitializer(DexKitBridge bridge, MethodData method, int dexId, int id, int kind) {
        this.bridge = bridge;
        this.method = method;
        this.dexId = dexId;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // DexKit addresses a method by its dex id and its id, packed into one long.
        long packedId = IdentifiedNode.packId(dexId, id);
        // Any kind other than 0 or 1 asks for invoked methods. The query runs on every get, and
        // nothing is kept here.
        return kind == 0 ? bridge.methodCallers(packedId) : kind == 1 ? bridge.methodUsingStrings(packedId) : bridge.methodInvokes(packedId);
    }
}
