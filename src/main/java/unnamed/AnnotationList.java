/*
 * Serializes itself into a two-field table: the vector of encoded entries, then the count node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameter types of a method query and, through valueNode, its parameter count.
 */
public final class AnnotationList implements Encodable {
    public List entries;
    public IntegerValueNode valueNode;

    @Override
    public final int process(ByteWriter writer) {
        // 0 marks an absent field, written when entries or valueNode is null.
        int entriesOffset = 0;
        if (entries != null) {
            ArrayList offsets = new ArrayList();
            for (Object entry : entries) {
                // Null entries are skipped, so the vector can hold fewer items than entries.
                if (entry != null) {
                    offsets.add(((Encodable) entry).process(writer));
                }
            }
            entriesOffset = writer.createVector(offsets);
        }
        int countOffset = valueNode != null ? valueNode.process(writer) : 0;
        writer.startTable(2);
        writer.addOffset(0, entriesOffset);
        writer.addOffset(1, countOffset);
        return writer.endTable();
    }
}
