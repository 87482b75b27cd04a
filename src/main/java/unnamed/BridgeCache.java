/*
 * Keeps DexKitBridge instances in an insertion-ordered list, each tied to a class loader and a
 * memory-dex flag, and supports lookup, removal and closing them all. Lookups and removals match
 * the loader by identity (==) and the flag by value, so two distinct loader objects always get
 * separate entries. Every method scans entries; index is only cleared here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;

import org.luckypray.dexkit.DexKitBridge;

public final class BridgeCache {
    public final ArrayList entries = new ArrayList();
    public final LinkedHashMap index = new LinkedHashMap();

    /**
     * Closes every bridge newest first and swallows any failure from close, so one bad bridge
     * cannot stop the others. Then it empties both collections.
     */
    public final void closeAll() {
        ArrayList arrayList = this.entries;
        arrayList.getClass();
        // Close bridges in reverse order of creation
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            DexCacheKey dexCacheKey = (DexCacheKey) listIterator.previous();
            try {
                dexCacheKey.bridge.close();
            } catch (Throwable unused) {
            }
        }
        arrayList.clear();
        this.index.clear();
    }

    /**
     * Removes every entry whose loader and flag match, closing each bridge after it leaves the
     * list. Iterator.remove keeps the loop valid while the list shrinks, and a throwing close is
     * ignored.
     */
    public final void removeEntries(ClassLoader classLoader, boolean z) {
        classLoader.getClass();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            DexCacheKey entry = (DexCacheKey) it.next();
            if (entry.classLoader == classLoader && entry.useMemoryDexFile == z) {
                it.remove();
                try {
                    entry.bridge.close();
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Returns the bridge of the first matching entry in insertion order, or null when nothing
     * matches; it never creates a bridge.
     */
    public final DexKitBridge getBridge(ClassLoader classLoader, boolean z) {
        Object next;
        classLoader.getClass();
        Iterator it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                DexCacheKey entry = (DexCacheKey) next;
                if (entry.classLoader == classLoader && entry.useMemoryDexFile == z) {
                    break;
                }
            }
        }
        DexCacheKey found = (DexCacheKey) next;
        if (found != null) {
            return found.bridge;
        }
        return null;
    }
}
