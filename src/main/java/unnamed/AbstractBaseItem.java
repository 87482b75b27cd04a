/*
 * Abstract subtype of BaseItem that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseItem extends BaseItem {
}
