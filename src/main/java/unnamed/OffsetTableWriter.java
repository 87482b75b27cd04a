/*
 * Writes a two-slot table whose slot 1 holds the result of processing an optional nested
 * MessageHolder and slot 0 holds 0; initWith attaches a holder built from a header.
 */
package unnamed;

public final class OffsetTableWriter extends AppHelpers implements Encodable {
    public MessageHolder writer;

    @Override
    public final int process(ByteWriter byteWriter) {
        int size = 0;
        MessageHolder messageWriter = this.writer;
        if (messageWriter != null) {
            // The holder is processed before startTable so its result can go into slot 1; with no
            // holder that slot gets 0.
            size = messageWriter.process(byteWriter);
        }
        byteWriter.startTable(2);
        byteWriter.addOffset(1, size);
        byteWriter.addOffset(0, 0);
        int startOfBlob = byteWriter.endTable();
        return startOfBlob;
    }

    public static void initWith(OffsetTableWriter offsetTableWriter, String header) {
        MessageHolder writer = new MessageHolder();
        writer.setHeader(header, 5, false);
        offsetTableWriter.writer = writer;
    }
}
