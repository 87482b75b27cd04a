/*
 * Supplier that dispatches on kind over an untyped payload: it unregisters a listener, opens a
 * skin entry from a zip path, finishes an activity, reads an int cell, clears a pending callback,
 * returns a class, reads a boolean preference, or runs a settings action. Any Throwable, including
 * a checked IOException from the zip, escapes unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 按 kind 分派的多用途 ObjectSupplier 实现。
 */
public final class SwitchTask2 implements ObjectSupplier {

    /**
     * kind must match the payload type its branch casts to; every value above 6 falls through to
     * the settings-action branch.
     */
    public final int kind;

    public final Object payload;

    public SwitchTask2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        try {
            switch (kind) {
                case 0: {
                    Unit result = Unit.INSTANCE;
                    Transformer listener = (Transformer) payload;
                    ListenerRegistry.listeners.remove(listener);
                    return result;
                }
                case 1: {
                    // For kind 1 the payload is a path to an archive on disk.
                    ZipFile zipFile = new ZipFile((String) payload);
                    ZipEntry entry = zipFile.getEntry("assets/baidu/intl/skin/dark_theme.skin");
                    if (entry == null) {
                        // The zip is closed before throwing, so an absent entry leaves no file
                        // open; on success the returned stream owns the zip and closes it along
                        // with itself.
                        zipFile.close();
                        throw new FileNotFoundException("assets/baidu/intl/skin/dark_theme.skin");
                    }
                    InputStream inputStream = zipFile.getInputStream(entry);
                    return new ZipEntryInputStream(zipFile, inputStream);
                }
                case 2: {
                    Activity activity = (Activity) payload;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    int[] arr = (int[]) payload;
                    // Returns the cell's value at call time boxed as an Integer, so later writes
                    // to the array are seen on the next call.
                    return arr[0];
                }
                case 4: {
                    Unit result = Unit.INSTANCE;
                    SwitchTask task = (SwitchTask) payload;
                    // The identity check clears the static field only while it still holds this
                    // task.
                    if (SettingsBackupUtils.pendingCallback == task) {
                        SettingsBackupUtils.pendingCallback = null;
                    }
                    return result;
                }
                case 5: {
                    return (Class) payload;
                }
                case 6: {
                    SharedPreferences prefs = (SharedPreferences) payload;
                    // Returns false when the key has never been stored.
                    boolean value = prefs.getBoolean("show_device_fingerprint", false);
                    return value;
                }
                default: {
                    SettingsActionTask action = (SettingsActionTask) payload;
                    action.get();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
