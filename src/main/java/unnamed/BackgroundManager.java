package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Puts the user's picture behind the host's member card while its switches are on.
 */
public final class BackgroundManager {
    public static final BackgroundManager INSTANCE = new BackgroundManager();

    /** The view of that id name inside view, or null. */
    public static View findRootView(View view, Resources resources, String packageName, String idName) {
        // getIdentifier gives 0 when the host has no id of that name, and then no search is made.
        int id = resources.getIdentifier(idName, "id", packageName);
        return id != 0 ? view.findViewById(id) : null;
    }

    /** The picture at uri, decoded for the card's aspect ratio; null when it cannot be read. */
    public static Bitmap decodeBackgroundBitmap(Context context, String uri) {
        return HookUtils.loadBackgroundBitmap(context, uri, HookUtils.computeCardAspectRatio(context, AppConfig.getPreferences(context)));
    }

    public final void apply(View cardView) {
        SettingsSnapshot settings = AppConfig.settings;
        String uri = settings.memberCardBackgroundUri;
        // While customizing is off nothing is touched, not even the click listener.
        if (!settings.isMemberCardCustomizeEnabled) {
            return;
        }
        // A removed click only logs; otherwise a click may open the background's preview.
        if (settings.isMemberCardClickRemoved) {
            cardView.setOnClickListener(new MemberCardClickBlocker(0));
        } else if (settings.isMemberCardBackgroundViewedOnClick) {
            cardView.setOnClickListener(new CustomBackgroundClickListener(cardView, 0));
        }
        // Reached after the click listener is set, so a listener stays even when the background is
        // not replaced. The null check must come before isBlank.
        if (!settings.isMemberCardBackgroundReplaced || uri == null || StringUtils.isBlank(uri)) {
            return;
        }
        Bitmap bitmap = decodeBackgroundBitmap(cardView.getContext(), uri);
        // On a failed decode the host's own card background is left as it is.
        if (bitmap != null) {
            cardView.setBackground(new BitmapDrawable(cardView.getResources(), bitmap));
        } else {
            HookLog.info("[MemberCardCustomizeHook] background unreadable, host card kept: " + uri);
        }
    }
}
