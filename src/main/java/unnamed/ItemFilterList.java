/*
 * A list of ListItem entries whose Object-typed lookup and removal methods check the argument's
 * type first. Only a ListItem reaches RecordList's version; anything else, null included, yields
 * false or -1 without touching the list.
 */
package unnamed;

public final class ItemFilterList extends RecordList {
    @Override
    public final boolean contains(Object item) {
        if (item instanceof ListItem) {
            return super.contains((ListItem) item);
        }
        return false;
    }

    @Override
    public final int indexOf(Object item) {
        if (item instanceof ListItem) {
            return super.indexOf((ListItem) item);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object item) {
        if (item instanceof ListItem) {
            return super.lastIndexOf((ListItem) item);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object item) {
        if (item instanceof ListItem) {
            return super.remove((ListItem) item);
        }
        return false;
    }
}
