package unnamed;

/**
 * The root of a DexKit query.
 */
public abstract class NodeBase implements Encodable {
}
