package unnamed;

public final class OffsetTableWriter extends AppHelpers {
    public MessageWriter writer;

    @Override
    public final int process(ByteWriter byteWriter) {
        int size = 0;
        MessageWriter messageWriter = this.writer;
        if (messageWriter != null) {
            size = messageWriter.process(byteWriter);
        }
        // Two fields: field 1 gets the nested writer's offset, or 0 when none is set; field 0 is
        // always 0.
        byteWriter.startObject(2);
        byteWriter.addField(1, size);
        byteWriter.addField(0, 0);
        // The object's start is used both as the finish root and as the return value.
        int startOfBlob = byteWriter.endObject();
        byteWriter.finish(startOfBlob);
        return startOfBlob;
    }

    /**
     * Replaces any writer already set.
     */
    public static void initWith(OffsetTableWriter offsetTableWriter, String header) {
        MessageWriter writer = new MessageWriter();
        writer.setHeader(header, 5, false);
        offsetTableWriter.writer = writer;
    }
}
