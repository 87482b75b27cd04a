// Stand-in for the launcher icon library's icon factory, which the system UI's splash icon factory extends: it wraps
// an icon that is not adaptive into an adaptive icon on a white background.
package com.android.launcher3.icons;

import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class BaseIconFactory {
    public static class IconOptions {
    }

    public Drawable wrapToAdaptiveIcon(Drawable icon, IconOptions options) {
        return icon instanceof AdaptiveIconDrawable ? icon
                : new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), icon);
    }
}
