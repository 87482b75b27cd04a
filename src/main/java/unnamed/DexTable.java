package unnamed;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * Reads one table of a DexKit result buffer.
 */
public final class DexTable extends Table {
    public final ByteBuffer buffer;
    public final int position;

    public DexTable(ByteBuffer buffer, int position) {
        __reset(position, buffer);
        this.buffer = buffer;
        this.position = position;
    }

    /** Where the field of this vtable slot lies, relative to the table; 0 when it is absent. */
    public final int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    public final String readString(int absoluteOffset) {
        return __string(absoluteOffset);
    }

    public final int vectorLength(int fieldOffset) {
        return __vector_len(fieldOffset);
    }

    public final int vectorStart(int fieldOffset) {
        return __vector(fieldOffset);
    }
}
