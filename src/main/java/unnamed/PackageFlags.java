package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

/**
 * Reads the sender's identity from an identity broadcast.
 */
public final class PackageFlags {
    public static PendingIntent getIdentityPendingIntent(Intent intent) {
        // This typed getParcelableExtra needs API 33 or later. It gives null when the extra is
        // missing.
        return intent.getParcelableExtra("identity", PendingIntent.class);
    }
}
