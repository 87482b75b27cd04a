/*
 * Writes the query's root table and finishes the buffer there. The inner message is written first
 * because its offset must exist before the table can refer to it.
 */
package unnamed;

/**
 * The root of a DexKit class query.
 */
public final class BlockWrapperNode implements Encodable {
    public MessageHolder inner;

    @Override
    public final int process(ByteWriter writer) {
        int innerOffset = inner != null ? inner.process(writer) : 0;
        writer.startTable(1);
        writer.addOffset(0, innerOffset);
        int table = writer.endTable();
        writer.finish(table);
        return table;
    }
}
