/*
 * Serializes a message table made of a header and three field groups, and offers helpers that
 * build those parts step by step. Each child object is written through the same ByteWriter before
 * the table is opened, so its offset is already known when the table records it. Only table slots
 * 1, 5, 6 and 8 receive real offsets, and a missing part writes 0.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 由头部和三个字段组组成的表
 * 序列化时写入槽位 1、5、6、8，其余槽位为 0
 */
public final class MessageHolder extends AppHelpers implements Encodable {

    public HeaderInfo head;

    public FieldGroup attributes;
    public FieldGroup extras;

    public FieldGroup body;

    /**
     * Children must be processed before startTable, because their offsets are what the table
     * stores; a null child contributes offset 0.
     */
    @Override
    public final int process(ByteWriter w) {
        int offHeader = head != null ? head.process(w) : 0;
        int offBody = body != null ? body.process(w) : 0;
        int offAttrs = attributes != null ? attributes.process(w) : 0;
        int offExtras = extras != null ? extras.process(w) : 0;

        // Slots are added from 12 down to 0, and the value returned by endTable is passed back to
        // the caller.
        w.startTable(13);
        w.addOffset(12, 0);
        w.addOffset(11, 0);
        w.addOffset(10, 0);
        w.addOffset(9, 0);
        w.addOffset(8, offExtras);
        w.addOffset(7, 0);
        w.addOffset(6, offAttrs);
        w.addOffset(5, offBody);
        w.addOffset(4, 0);
        w.addOffset(3, 0);
        w.addOffset(2, 0);
        w.addOffset(1, offHeader);
        w.addOffset(0, 0);
        int len = w.endTable();
        return len;
    }

    /**
     * Creates the group and its list lazily on first use, so repeated calls keep appending to the
     * same list.
     */
    public final void addAttribute(Attribute attr) {
        if (attributes == null) {
            attributes = new FieldGroup(2);
        }
        if (attributes.items == null) {
            attributes.items = new ArrayList<>();
        }
        attributes.items.add(attr);
    }

    public final void addExtra(TypeSchema type) {
        if (extras == null) {
            extras = new FieldGroup(4);
        }
        if (extras.items == null) {
            extras.items = new ArrayList<>();
        }
        extras.items.add(type);
    }

    /**
     * `throw null` raises a NullPointerException, so a null serviceID or a zero headerKey is
     * rejected and the existing head is left unchanged.
     */
    public final void setHeader(String serviceID, int headerKey, boolean isEncrypted) {
        if (serviceID == null) throw null;
        if (headerKey == 0) throw null;
        head = new HeaderInfo(serviceID, headerKey, isEncrypted);
    }

}
