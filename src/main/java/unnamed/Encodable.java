package unnamed;

/**
 * A part of a DexKit query that writes itself into the FlatBuffers builder and gives its offset.
 */
public interface Encodable {
    int process(ByteWriter writer);
}
