package unnamed;

/**
 * One int flag of a query.
 */
public final class BoolFieldWriter implements Encodable {
    public int value;

    @Override
    public final int process(ByteWriter writer) {
        writer.startTable(1);
        // A value of 0 is written as an absent field.
        writer.addInt(0, value);
        return writer.endTable();
    }
}
