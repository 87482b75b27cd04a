package unnamed;

import org.luckypray.dexkit.DexKitBridge;

/**
 * Asks DexKit for a class's superclass (built with the item first) or its interfaces (built with
 * the bridge first).
 */
public final class RelatedClassSupplier implements ObjectSupplier {
    public final ListItem item;
    public final DexKitBridge bridge;
    public final int dexId;
    public final boolean interfaces;

    public RelatedClassSupplier(ListItem item, DexKitBridge bridge, int dexId) {
        this(item, bridge, dexId, false);
    }

    public RelatedClassSupplier(DexKitBridge bridge, ListItem item, int dexId) {
        this(item, bridge, dexId, true);
    }

    private RelatedClassSupplier(ListItem item, DexKitBridge bridge, int dexId, boolean interfaces) {
        this.item = item;
        this.bridge = bridge;
        this.dexId = dexId;
        this.interfaces = interfaces;
    }

    @Override
    public final Object get() {
        if (!interfaces) {
            return item.genericId == null ? null : bridge.classesByIds(new long[]{IdentifiedNode.packId(dexId, item.genericId)}).a();
        }
        long[] ids = new long[item.interfaces.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = IdentifiedNode.packId(dexId, (Integer) item.interfaces.get(i));
        }
        ItemFilterList list = new ItemFilterList();
        list.addAll(bridge.classesByIds(ids));
        return list;
    }
}
