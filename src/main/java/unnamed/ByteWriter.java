package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

/**
 * The FlatBuffers builder that DexKit queries are written with, with the two-argument field adders
 * the query parts call: a field equal to 0 is left out.
 */
public final class ByteWriter extends FlatBufferBuilder {
    public final void addInt(int slot, int value) {
        // With default 0, a zero is not written unless the builder forces defaults.
        addInt(slot, value, 0);
    }

    public final void addOffset(int slot, int offset) {
        addOffset(slot, offset, 0);
    }

    public final void addByte(int slot, byte value) {
        addByte(slot, value, 0);
    }

    /** A vector of the offsets, in list order. */
    public final int createVector(List offsets) {
        // Element size 4 and alignment 4: one offset per element.
        startVector(4, offsets.size(), 4);
        // FlatBuffers builds vectors back to front, so adding in reverse leaves them in list
        // order.
        for (int i = offsets.size() - 1; i >= 0; i--) {
            addOffset((Integer) offsets.get(i));
        }
        return endVector();
    }
}
