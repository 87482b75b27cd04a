/*
 * Supplies a Boolean from PackageChecks.isEligible for the stored ApplicationInfo each time get()
 * is called; both switch branches run that same check, so the mode value does not change the
 * result.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

public final class AppInfoFlag implements ObjectSupplier {
    public final int mode;
    public final ApplicationInfo appInfo;

    public AppInfoFlag(ApplicationInfo appInfo, int mode) {
        this.mode = mode;
        this.appInfo = appInfo;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(PackageChecks.isEligible(this.appInfo));
            default:
                return Boolean.valueOf(PackageChecks.isEligible(this.appInfo));
        }
    }

}
