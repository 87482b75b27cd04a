/*
 * Encodes a header and a tagged payload as a three-slot table on a ByteWriter. The nested header
 * and payload are encoded first, and the table is built from their returned sizes.
 */
package unnamed;

/**
 * Message made of a header and a tagged payload, written as a three-slot table.
 */
public final class ProtoMessage extends AppHelpers implements Encodable {
    public HeaderInfo header;
    public RequestHolder payload;

    public static void initHeader(ProtoMessage protoMessage) {
        // If initHeader is not called, header stays null and process writes 0 into slot 0.
        protoMessage.header = new HeaderInfo("d2", 5, false);
    }

    public final void setWrapper(FieldGroup group) {
        RequestHolder h = new RequestHolder();
        h.state = group;
        // top becomes the tag byte written into table slot 1.
        h.top = 12;
        payload = h;
    }

    @Override
    public final int process(ByteWriter byteWriterVar) {
        HeaderInfo protoHeader = header;
        int headerSize = protoHeader != null ? protoHeader.process(byteWriterVar) : 0;

        RequestHolder relaxAttachable = payload;
        int count = relaxAttachable != null ? relaxAttachable.top : 0;
        // With no payload, or a top of 0, the tag byte is 0 and intToByte is not called.
        byte tagByte = count != 0 ? CommonUtils.intToByte(count) : (byte) 0;
        Encodable messageOperator = relaxAttachable != null ? relaxAttachable.state : null;

        // Both nested encodes finish before startTable(3), so no table is open while they write.
        int messageSize = messageOperator != null ? messageOperator.process(byteWriterVar) : 0;
        byteWriterVar.startTable(3);
        byteWriterVar.addOffset(2, messageSize);
        byteWriterVar.addOffset(0, headerSize);
        byteWriterVar.addByte(1, tagByte);

        int size = byteWriterVar.endTable();
        return size;
    }
}
