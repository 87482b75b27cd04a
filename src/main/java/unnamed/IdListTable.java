/*
 * Writes this node into ByteWriter as a table. It packs each item's key and id into a vector of
 * longs, writes the child node, then adds a seven-field table holding both offsets and finishes
 * the buffer on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IdListTable extends NodeBase {
    public List items;
    public TypeSchema child;

    @Override
    public final int process(ByteWriter writer) {
        Iterable items = this.items;
        int idsOffset;
        if (items != null) {
            ArrayList packedIds = new ArrayList<>(CollectionUtils.sizeOf(items));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                IdentifiedNode item = (ListItem) iterator.next();
                int id = item.id;
                // A negative id means the item has no id assigned, and the whole write is aborted.
                if (id < 0) {
                    SettingPredicate.throwIllegalState("not has id");
                    return 0;
                }
                packedIds.add(Long.valueOf(IdentifiedNode.packId(item.key, id)));
            }

            long[] ids = CollectionUtils.toLongArray(packedIds);

            // Element size 8 and alignment 8 match the long values; prep reserves aligned room
            // before each putLong.
            writer.startVector(8, ids.length, 8);

            // Vector elements are written back to front
            for (int i = ids.length - 1; -1 < i; i--) {
                long value = ids[i];
                writer.prep(8, 0);
                writer.putLong(value);
            }

            idsOffset = writer.endVector();
        } else {
            idsOffset = 0;
        }

        TypeSchema child = this.child;
        // The child is written before the table that refers to it. A missing child or a null items
        // list leaves its offset at 0.
        int childOffset = child != null ? child.process(writer) : 0;

        // Field 6 holds the child offset and field 3 the ids offset. Fields 4, 1 and 0 are written
        // as zero, and fields 2 and 5 are left unset.
        writer.startTable(7);
        writer.addOffset(6, childOffset);
        writer.addInt(4, 0);
        writer.addOffset(3, idsOffset);
        writer.addInt(1, 0);
        writer.addInt(0, 0);
        int table = writer.endTable();

        writer.finish(table);
        return table;
    }
}
