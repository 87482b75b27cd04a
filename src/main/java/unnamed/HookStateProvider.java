package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Builds a shared value on first use: kinds 6, 13 and 20 give a handler of the main thread.
 */
public final class HookStateProvider implements ObjectSupplier {
    public final int kind;

    public HookStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // kind is not read; each call builds a new handler on the main looper.
        return new Handler(Looper.getMainLooper());
    }
}
