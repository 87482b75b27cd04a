package unnamed;

import android.content.Context;

/** A long press on the background preview opens the background in its editor; kind 1 is the domestic card, 2 the international one. */
public final class LongPressListener implements ObjectSupplier {
    public final int kind;
    public final Context context;
    public final String path;

    public LongPressListener(int kind, Context context, String path) {
        this.kind = kind;
        this.context = context;
        this.path = path;
    }

    @Override
    public final Object get() {
        // Opens the editor with the stored path, whichever card kind created this listener.
        HookUtils.showMemberCardBackgroundEditor(context, path);
        // Returns Unit as the supplier's result.
        return Unit.INSTANCE;
    }
}
