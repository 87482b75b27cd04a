/*
 * Handles a broadcast that turns one caller identity on or off. The sender is known only through
 * the PendingIntent it attaches, and the broadcast is acted on only when its creator is in
 * NetdiskPackages and an "enabled" extra is present. The shared PackageChecks.enabledIdentities
 * set is replaced by a rebuilt copy, and the change is mirrored into the preferences given at
 * construction. Any throwable raised inside the try is passed to PackageChecks.reportError.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IdentityEnabledReceiver extends BroadcastReceiver {
    public final SharedPreferences preferences;

    public IdentityEnabledReceiver(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object failureResult;
        // These null checks sit outside the try, so a null context or intent throws out of
        // onReceive instead of being reported.
        context.getClass();
        intent.getClass();
        try {
            // Newer platform versions read the PendingIntent through a helper; older ones use the
            // untyped "identity" parcelable extra.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PackageFlags.getIdentityPendingIntent(intent) : (PendingIntent) intent.getParcelableExtra("identity");
            if (pendingIntent != null) {
                String creatorPackage = pendingIntent.getCreatorPackage();
                if (creatorPackage != null && NetdiskPackages.packages.contains(creatorPackage) && intent.hasExtra("enabled")) {
                    // The key joins creator uid and package, so uid 10123 and package "p" give
                    // "10123:p".
                    String identity = pendingIntent.getCreatorUid() + ":" + creatorPackage;
                    boolean enabled = intent.getBooleanExtra("enabled", false);
                    // Nothing is written when membership already matches the requested state, so a
                    // repeated broadcast changes nothing.
                    if (PackageChecks.enabledIdentities.contains(identity) != enabled) {
                        LinkedHashSet set;
                        if (enabled) {
                            Set current = PackageChecks.enabledIdentities;
                            set = new LinkedHashSet<>(CollectionUtils.mapCapacity(current.size() + 1));
                            set.addAll(current);
                            set.add(identity);
                        } else {
                            Set current = PackageChecks.enabledIdentities;
                            set = new LinkedHashSet<>(CollectionUtils.mapCapacity(current.size()));
                            Iterator iterator = current.iterator();
                            // Copies every entry except the first one equal to the identity
                            boolean removed = false;
                            while (iterator.hasNext()) {
                                Object entry = iterator.next();
                                if (!removed && HookUtils.equalsNullable(entry, identity)) {
                                    removed = true;
                                } else {
                                    set.add(entry);
                                }
                            }
                        }
                        // The new set is assigned as a whole, so the previous set object is not
                        // modified here.
                        PackageChecks.enabledIdentities = set;
                        SharedPreferences.Editor editor = this.preferences.edit();
                        if (enabled) {
                            editor.putBoolean(identity, true);
                        } else {
                            editor.remove(identity);
                        }
                        // The in-memory set is already updated before this asynchronous write of
                        // the preference.
                        editor.apply();
                    }
                }
            }
            failureResult = Unit.INSTANCE;
        } catch (Throwable th) {
            failureResult = new FailureResult(th);
        }
        Throwable error = LambdaBase.throwableOf(failureResult);
        if (error != null) {
            PackageChecks.reportError(error);
        }
    }
}
