// Stand-in for the system UI's start splash drawer, which the splash icon hook looks up by name: the splash view
// builder, holding the starting app's context, builds the splash icon through its icon factory.
package com.android.wm.shell.startingsurface;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.android.launcher3.icons.BaseIconFactory;

import io.github.libxposed.api.XposedFramework;

import java.lang.reflect.Method;

public class SplashscreenContentDrawer {
    public static class SplashViewBuilder {
        private final Context mContext;
        private final Drawable mIcon;

        public SplashViewBuilder(Context context, Drawable icon) {
            mContext = context;
            mIcon = icon;
        }

        public Drawable build() throws NoSuchMethodException {
            Method wrap = BaseIconFactory.class.getDeclaredMethod("wrapToAdaptiveIcon", Drawable.class, BaseIconFactory.IconOptions.class);
            return (Drawable) XposedFramework.call(wrap, new ShapeIconFactory(), mIcon, new BaseIconFactory.IconOptions());
        }

        public static class ShapeIconFactory extends BaseIconFactory {
        }
    }
}
