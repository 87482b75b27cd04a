// Stand-in for DexKit's DexKitBridge: the real engine is native Android code and cannot load here. Each query is
// encoded through the module's own query layer, as the engine would take it, and finds nothing.
package org.luckypray.dexkit;

import java.io.Closeable;
import java.util.List;

import unnamed.BlockWrapperNode;
import unnamed.ByteWriter;
import unnamed.IdListTable;
import unnamed.RecordList;

public final class DexKitBridge implements Closeable {
    public final ClassLoader classLoader;
    public final boolean useMemoryDexFile;

    private DexKitBridge(ClassLoader classLoader, boolean useMemoryDexFile) {
        this.classLoader = classLoader;
        this.useMemoryDexFile = useMemoryDexFile;
    }

    public static DexKitBridge create(ClassLoader classLoader, boolean useMemoryDexFile) {
        return new DexKitBridge(classLoader, useMemoryDexFile);
    }

    /** Readies the bridge for a query. */
    public void f() {
    }

    /** Finds methods. */
    public RecordList d(IdListTable query) {
        query.process(new ByteWriter());
        return new RecordList();
    }

    /** Finds classes. */
    public RecordList c(BlockWrapperNode query) {
        query.process(new ByteWriter());
        return new RecordList();
    }

    public RecordList classesByIds(long[] ids) {
        return new RecordList();
    }

    public RecordList methodCallers(long methodId) {
        return new RecordList();
    }

    public RecordList methodInvokes(long methodId) {
        return new RecordList();
    }

    public List methodUsingStrings(long methodId) {
        return new RecordList();
    }

    /**
     * Does nothing here, unlike DexKit, whose bridge frees its native engine when closed.
     */
    @Override
    public void close() {
    }
}
