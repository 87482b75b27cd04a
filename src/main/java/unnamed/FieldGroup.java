package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of query parts of one kind (1 names, 2 attributes, 4 types), written as a vector.
 */
public final class FieldGroup implements Encodable {
    public final int kind;
    public List items;

    public FieldGroup(int kind) {
        this.kind = kind;
    }

    public static void add(FieldGroup group, String name) {
        if (group.items == null) {
            group.items = new ArrayList();
        }
        group.items.add(new HeaderInfo(name, 1, false));
    }

    @Override
    public final int process(ByteWriter writer) {
        ArrayList offsets = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                offsets.add(((Encodable) item).process(writer));
            }
        }
        int vector = writer.createVector(offsets);
        writer.startTable(2);
        writer.addOffset(0, vector);
        writer.addByte(1, (byte) kind);
        return writer.endTable();
    }
}
