/*
 * Exercises the settings store under Robolectric: preferences written through AppConfig are read
 * back as a snapshot, exported to a backup file and restored, refused when foreign or too large,
 * reset, and written into a log archive. Each test writes its preferences with commit() so later
 * reads, tasks and snapshots see them at once, and each task is run with get() before its results
 * are checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    /** The domestic host's context. */
    private final Context host = new ContextWrapper(RuntimeEnvironment.getApplication()) {
        @Override
        public String getPackageName() {
            return "com.baidu.netdisk";
        }
    };
    private final SharedPreferences prefs = AppConfig.getPreferences(host);

    @Test
    public void switchesComeBackInTheSnapshot() {
        // Sets four switches and a limit of 5. The snapshot must expose each of them, a null
        // feature key must read as off, only the coin poster popup may be blocked, and restricted
        // features must stay locked.
        prefs.edit().putBoolean("home_customize", true).putBoolean("hide_home_toolbar", true).putInt("home_recent_item_limit", 5)
                .putBoolean("home_recent_item_limit_enabled", true).putBoolean("block_popup_coin_poster", true).commit();
        SettingsSnapshot snapshot = AppConfig.snapshot(prefs);
        assertTrue(snapshot.isHomeCustomizeEnabled && snapshot.isHomeToolbarHidden);
        assertEquals(5, snapshot.homeRecentItemLimit);
        assertTrue(snapshot.isFeatureEnabled("home_recent_item_limit") && !snapshot.isFeatureEnabled(null));
        assertEquals(java.util.EnumSet.of(MarketingPopup.COIN_POSTER), snapshot.blockedMarketingPopups);
        assertFalse(snapshot.areRestrictedFeaturesUnlocked);
    }

    @Test
    public void backupRestoresSyncableKeysAndSkipsExcludedOnes() throws Exception {
        prefs.edit().putBoolean("home_customize", true).putInt("home_save_item_limit", 7).putString("storage_download_tree_uri", "tree-a").commit();
        File file = new File(host.getCacheDir(), "backup.json");
        // Export with mode 0 writes the backup file that is read back below.
        new ExportTask(host, Uri.fromFile(file), 0).get();

        // After clearing, a restored value can only come from the backup, while the excluded tree
        // URI must survive as tree-b rather than revert to tree-a.
        prefs.edit().clear().putString("storage_download_tree_uri", "tree-b").commit();
        BackupData backup;
        try (InputStream input = new FileInputStream(file)) {
            backup = SettingsBackup.readBackup(host, input);
        }
        assertTrue(backup.restorableKeys.contains("home_customize"));
        assertFalse(backup.restorableKeys.contains("storage_download_tree_uri"));
        // Restores from the parsed backup: home_customize and the limit of 7 come back, while the
        // excluded key keeps tree-b.
        new ActionTask(host, backup, 7).get();

        assertTrue(prefs.getBoolean("home_customize", false));
        assertEquals(7, prefs.getInt("home_save_item_limit", 0));
        assertEquals("tree-b", prefs.getString("storage_download_tree_uri", null));

        // A backup whose scope names home_customize but whose values are empty: restoring it
        // removes that key, while home_save_item_limit, which is outside the scope, keeps 7.
        String partial = "{\"format\":\"PureDuPan.settings\",\"version\":1,\"sourcePackage\":\"com.baidu.netdisk\","
                + "\"scope\":[\"home_customize\"],\"values\":{}}";
        new ActionTask(host, SettingsBackup.readBackup(host, new ByteArrayInputStream(partial.getBytes(StandardCharsets.UTF_8))), 7).get();
        assertFalse(prefs.contains("home_customize"));
        assertEquals(7, prefs.getInt("home_save_item_limit", 0));
    }

    @Test
    public void foreignOrOversizedFilesAreRefused() throws Exception {
        assertRefused("{\"format\":\"other\",\"version\":1}", "\u4e0d\u652f\u6301\u6b64\u5907\u4efd\u683c\u5f0f\u6216\u7248\u672c");
        // 1048577 spaces is one byte over 1 MiB (1048576), so the size message, not a format
        // message, must be the one raised.
        assertRefused(" ".repeat(1048577), "\u5907\u4efd\u6587\u4ef6\u4e0d\u80fd\u8d85\u8fc7 1 MiB");
    }

    /**
     * Passes only when readBackup throws IllegalArgumentException with exactly the given message.
     * Any other exception propagates, and a normal return fails with "not refused".
     */
    private void assertRefused(String content, String message) throws Exception {
        try {
            SettingsBackup.readBackup(host, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
            return;
        }
        throw new AssertionError("not refused");
    }

    @Test
    public void resetLeavesDefaultsAndTheVersionCode() {
        prefs.edit().putBoolean("home_customize", true).commit();
        // Runs the dialog's reset choice. Afterwards the store must hold a single key, the version
        // code 100413, and the shared snapshot must read home customization as off again.
        new SettingsDialogClickListener(host, new SwitchTask2(3, new int[]{0}), 1).onClick(null, 0);
        assertEquals(1, prefs.getAll().size());
        assertEquals(100413, prefs.getInt("user_settings_version_code", 0));
        assertFalse(AppConfig.settings.isHomeCustomizeEnabled);
    }

    @Test
    public void logExportHoldsTheLoggedLines() throws Exception {
        prefs.edit().putBoolean("enable_detailed_logging", true).commit();
        // Set before logging, so HookLog has a context and a snapshot with detailed logging on.
        AppConfig.appContext = host;
        AppConfig.settings = AppConfig.snapshot(prefs);
        HookLog.info("[Test] first line");
        HookLog.warn("[Test] second line");
        File file = new File(host.getCacheDir(), "logs.zip");
        new ExportTask(host, Uri.fromFile(file), 1).get();
        // Drains work posted to the main looper before the archive is opened.
        ShadowLooper.idleMainLooper();

        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            assertEquals("module.log", zip.getNextEntry().getName());
            String log = new Scanner(zip, "UTF-8").useDelimiter("\\A").next();
            assertTrue(log.contains(" I [Test] first line") && log.contains(" W [Test] second line"));
        }
    }
}
