package unnamed;

/**
 * A class query's method-names part: the message that holds the names and how they must match.
 */
public final class Attribute implements Encodable {
    public int matchType;
    public ProtoMessage message;

    /** Any of the names may match. */
    public static void initAttribute(Attribute attribute) {
        attribute.matchType = 1;
    }

    public final void setMessage(ProtoMessage message) {
        this.message = message;
    }

    @Override
    public final int process(ByteWriter writer) {
        // The message is written before startTable, since a FlatBuffers builder cannot build a
        // nested object while a table is open. No message gives offset 0, which is left out.
        int messageOffset = message != null ? message.process(writer) : 0;
        writer.startTable(2);
        writer.addOffset(0, messageOffset);
        // A match type of 0 is left out of the table.
        writer.addByte(1, (byte) matchType);
        return writer.endTable();
    }
}
