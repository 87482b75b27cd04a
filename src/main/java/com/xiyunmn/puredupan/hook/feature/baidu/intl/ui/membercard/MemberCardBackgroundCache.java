package com.xiyunmn.puredupan.hook.feature.baidu.intl.ui.membercard;

import android.content.Context;
import android.graphics.Bitmap;

import unnamed.BackgroundManager;

/** The international host's member card background, decoded for its card. */
public final class MemberCardBackgroundCache {
    public static final MemberCardBackgroundCache INSTANCE = new MemberCardBackgroundCache();

    /**
     * This only forwards to BackgroundManager. The class keeps no cached bitmap of its own.
     */
    public static Bitmap decodeBitmap(Context context, String path) {
        return BackgroundManager.decodeBackgroundBitmap(context, path);
    }
}
