package unnamed;

/**
 * Root of the item types.
 */
public abstract class BaseItem {
}
