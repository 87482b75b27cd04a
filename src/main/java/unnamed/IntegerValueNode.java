package unnamed;

/**
 * An int range to match, by default exactly 0.
 */
public final class IntegerValueNode implements Encodable {
    public int min;
    public int max;

    @Override
    public final int process(ByteWriter writer) {
        // Two slots: min in slot 0, max in slot 1, both 0 unless set.
        writer.startTable(2);
        writer.addInt(0, min);
        writer.addInt(1, max);
        return writer.endTable();
    }
}
