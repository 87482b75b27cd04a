package unnamed;

/**
 * Root of the collection helper holders.
 */
public abstract class ListSortUtils {
}
