/*
 * Describes one class found through a DexKit bridge: raw access flags, a class name, an optional
 * generic id and an interface list, plus lazily resolved values for display name, superclass and
 * interfaces. The lazy holders are built in the constructor and filled on first read. Equality and
 * hashing use only className, and query sends the bridge a table narrowed to this single item.
 */
package unnamed;

import java.util.ArrayList;

import org.luckypray.dexkit.DexKitBridge;

public final class ListItem extends IdentifiedNode {

    public final int accessFlags;

    public final String className;

    public final Integer genericId;

    public final ArrayList interfaces;

    public final SafeLazy nameHolder;

    public final SafeLazy superHolder;

    public final SafeLazy interfacesHolder;

    public ListItem(DexKitBridge bridge, int index, int token, int accessFlags, String className, Integer genericId
        , ArrayList interfaces
        , ArrayList members
        , ArrayList methods
    ) {
        super(bridge, index, token);
        this.accessFlags = accessFlags;
        this.className = className;
        this.genericId = genericId;
        this.interfaces = interfaces;
        LazySupplier nameSupplier = new LazySupplier(0, this);
        this.nameHolder = new SafeLazy(nameSupplier);
        // The two RelatedClassSupplier overloads are chosen by argument order, (this, bridge,
        // token) versus (bridge, this, token), so swapping them would swap which holder gets which
        // supplier.
        RelatedClassSupplier superSupplier = new RelatedClassSupplier(this, bridge, token);
        this.superHolder = new SafeLazy(superSupplier);
        RelatedClassSupplier interfacesSupplier = new RelatedClassSupplier(bridge, this, token);
        this.interfacesHolder = new SafeLazy(interfacesSupplier);
    }

    public final RecordList query(IdListTable table) {
        // Overwrites the caller's table.items with a list holding only this item, so the passed
        // table is changed before bridge.d runs it.
        table.items = AppHelpers.singletonListOf(this);
        return this.bridge.d(table);
    }

    public final String getClassName() {
        // The name comes from the lazy name holder, not the className field.
        DexClassName holder = (DexClassName) this.nameHolder.getValue();
        return holder.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ListItem) {
            ListItem other = (ListItem) object;
            // Only className decides equality, so items with different flags but the same name are
            // equal, in step with hashCode.
            boolean flag = HookUtils.equalsNullable(this.className, other.className);
            if (flag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.className.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = builder;
        int accessFlags = this.accessFlags;
        // Zero flags print no modifier words, and the text starts directly with class.
        if (accessFlags > 0) {
            // Pairs map access-flag bit masks to modifier keywords in the order they are offered
            // to ModifierFormatter, and the joined words get a trailing space.
            Pair[] pairArray = new Pair[]{new Pair(Integer.valueOf(1), "public"), new Pair(Integer.valueOf(4), "protected"), new Pair(Integer.valueOf(2), "private"), new Pair(Integer.valueOf(1024), "abstract"), new Pair(Integer.valueOf(8), "static"), new Pair(Integer.valueOf(16), "final"), new Pair(Integer.valueOf(32), "super"), new Pair(Integer.valueOf(512), "interface"), new Pair(Integer.valueOf(4096), "synthetic"), new Pair(Integer.valueOf(8192), "annotation"), new Pair(Integer.valueOf(16384), "enum")};
            ItemIterable elements = ArrayUtils.asIterable(pairArray);
            ModifierFormatter formatter = new ModifierFormatter(accessFlags);
            WrappedSequence flagSequence = new WrappedSequence(elements, true, formatter);
            String flagText = Sequences.join(flagSequence, " ", 30);
            stringBuilder.append(flagText.concat(" "));
        }
        stringBuilder.append("class " + getClassName());
        // A null superclass from the lazy holder drops the extends clause.
        ListItem superClass = (ListItem) this.superHolder.getValue();
        if (superClass != null) {
            stringBuilder.append(" extends ");
            stringBuilder.append(superClass.getClassName());
        }
        // The emptiness check reads the interfaces field, while the printed names come from
        // interfacesHolder, each rendered through ValueExtractor.ITEM_VALUE and separated by
        // commas.
        if (this.interfaces.size() > 0) {
            stringBuilder.append(" implements ");
            ItemFilterList interfacesFilter = (ItemFilterList) this.interfacesHolder.getValue();
            String interfacesText = CollectionUtils.joinToString(interfacesFilter
                , ", "
                , null
                , null
                , ValueExtractor.ITEM_VALUE
                , 30
            );
            stringBuilder.append(interfacesText);
        }
        String rendered = stringBuilder.toString();
        return rendered;
    }
}
