/*
 * Holds a string to match with its match type and case flag, and writes the three as one table
 * through a ByteWriter.
 */
package unnamed;

/**
 * A string to match, with its match type and case rule.
 */
public final class HeaderInfo implements Encodable {
    public final String value;
    public final int matchType;
    public final boolean ignoreCase;

    public HeaderInfo(String value, int matchType, boolean ignoreCase) {
        this.value = value;
        this.matchType = matchType;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final int process(ByteWriter writer) {
        // The string is written before startTable, since field 0 stores its offset.
        int valueOffset = writer.createString(value);
        writer.startTable(3);
        writer.addOffset(0, valueOffset);
        writer.addByte(1, (byte) matchType);
        writer.addBoolean(2, ignoreCase, false);
        return writer.endTable();
    }
}
