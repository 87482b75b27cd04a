package unnamed;

import android.view.View;

/**
 * A host view waiting for its image before it is revealed: the object that loads it and the
 * container to fade in.
 */
public final class ImageLoadTarget {
    public final Object host;
    public final View container;

    /**
     * Strong references: the host object and the view live at least as long as this target.
     */
    public ImageLoadTarget(Object host, View container) {
        this.host = host;
        this.container = container;
    }
}
