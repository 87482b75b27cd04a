/*
 * Drives the module's settings screen and about-me hooks under Robolectric, with XposedFramework
 * loading MainHook for the domestic host package so hooked host methods run when called through
 * framework.invoke. Settings tests open the dialog from the entry's long press, pick a list row,
 * flip switches or sliders in that row's dialog and read the stored values back from AppConfig's
 * preferences. The about-me tests build host views under ids that an overriding Resources gives by
 * name, then check visibility and backgrounds after the hooked render methods run. The hide test
 * rebuilds AppConfig.settings from the preferences before rendering a second time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.baidu.netdisk.ui.aboutme.AboutMeActivity;
import com.baidu.netdisk.ui.aboutme.view.AboutMeTopFragmentHeteromo;
import com.xiyunmn.puredupan.hook.MainHook;

import io.github.libxposed.api.XposedFramework;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Made per test instance, and JUnit makes a new instance for each test, so every test starts
     * with its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

    /** The domestic host's activity. */
    public static class HostActivity extends Activity {
        /**
         * Returns the domestic package name, so code reading the activity's package sees the
         * domestic host.
         */
        @Override
        public String getPackageName() {
            return "com.baidu.netdisk";
        }
    }

    /** Stands for the host's about-me page, whose view carries the entry. */
    public static class Page {
        public final View view;

        Page(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    @Test
    public void longPressOnTheEntryOpensTheSettingsAndItsDebugPage() throws Exception {
        // attach loads the module and attaches an application first, so the onResume call below
        // goes through the module's hooks.
        XposedFramework framework = attach();
        AboutMeTopFragmentHeteromo page = new AboutMeTopFragmentHeteromo(new View(activity));
        framework.invoke(AboutMeTopFragmentHeteromo.class.getDeclaredMethod("onResume"), page);
        // performLongClick returns true only when a long-click listener took it, which shows the
        // entry was installed on the page's view.
        assertTrue(page.getView().performLongClick());
        AlertDialog main = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(main.isShowing());
        // Clicking list position 13 in the main dialog must open a second, different dialog that
        // is showing.
        main.getListView().performItemClick(null, 13, 13);
        AlertDialog debug = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(debug != main && debug.isShowing());
    }

    @Test
    public void aTopLevelSwitchIsSavedAsItIsFlipped() {
        // Row 0's switch is stored as soon as it is checked; no dialog button is pressed before
        // the preference is read.
        SettingsSwitchRows.findSwitch(openRow(0).getWindow().getDecorView()).setChecked(true);
        assertTrue(AppConfig.getPreferences(activity).getBoolean("block_splash_interstitial", false));
    }

    @Test
    public void aPageDialogSavesItsVisibleSwitchesAndThePageSwitch() {
        // Row 1 opens a page dialog whose values are written when its positive button is pressed,
        // which also closes it.
        AlertDialog popupPage = openRow(1);
        // The first switch turns on every popup below it.
        SettingsSwitchRows.findSwitch(popupPage.getWindow().getDecorView()).setChecked(true);
        popupPage.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppConfig.getPreferences(activity).getBoolean("block_update_dialog", false));
        assertTrue(AppConfig.getPreferences(activity).getBoolean("block_popup_activity_poster", false));
        assertTrue(AppConfig.getPreferences(activity).getBoolean("popup_block", false));
        assertTrue(!popupPage.isShowing());
    }

    @Test
    public void theHomeDialogClampsItsLimitsOnSave() {
        // A stored limit of 15 reads back as 10 after saving, so the save clamps it.
        AppConfig.getPreferences(activity).edit().putInt("home_recent_item_limit", 15).commit();
        AlertDialog home = openRow(2);
        SettingsSwitchRows.findSwitch(home.getWindow().getDecorView()).setChecked(true);
        home.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SharedPreferences prefs = AppConfig.getPreferences(activity);
        assertEquals(10, prefs.getInt("home_recent_item_limit", 0));
        assertTrue(prefs.getBoolean("home_customize", false));
    }

    @Test
    public void theMemberCardDialogSavesItsSwitchesAndSliders() {
        // Row 9 opens the member card dialog.
        AlertDialog memberCard = openRow(9);
        List<View> views = new ArrayList<>();
        collect(memberCard.getWindow().getDecorView(), views);
        for (View view : views) {
            // Only seek bars whose maximum is 600 are moved, to 360, the width in dp read back
            // below.
            if (view instanceof SeekBar && ((SeekBar) view).getMax() == 600) {
                ((SeekBar) view).setProgress(360);
            }
        }
        // collect lists views in pre-order, so this loop ends holding the last switch in that
        // order.
        Switch lastHide = null;
        for (View view : views) {
            lastHide = view instanceof Switch ? (Switch) view : lastHide;
        }
        lastHide.setChecked(true);
        memberCard.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SharedPreferences prefs = AppConfig.getPreferences(activity);
        assertEquals(360, prefs.getInt("member_card_size_width_dp", 0));
        assertTrue(prefs.getBoolean("member_card_customize", false));
        assertTrue(!memberCard.isShowing());
    }

    @Test
    public void thePickedBackgroundShowsOnTheCardAndItsClickOpensThePreview() throws Exception {
        // A 90 by 30 PNG in the cache gives the stored URI a readable image.
        File picture = new File(activity.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SharedPreferences prefs = AppConfig.getPreferences(activity);
        prefs.edit().putBoolean("member_card_customize", true).putBoolean("replace_member_card_background", true)
                .putBoolean("view_member_card_background_on_click", true).putString("member_card_background_uri", Uri.fromFile(picture).toString()).commit();
        // setCardUi is called through the framework so the module's hooks on it run; the new
        // page's view has no background before that.
        Method render = AboutMeTopFragmentHeteromo.class.getDeclaredMethod("setCardUi");
        AboutMeTopFragmentHeteromo page = new AboutMeTopFragmentHeteromo(new View(activity));
        attach().invoke(render, page);
        assertTrue(page.getView().getBackground() instanceof BitmapDrawable);
        // With view-on-click on, clicking the card shows a dialog, the preview.
        assertTrue(page.getView().performClick());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Pointing the URI at a file that does not exist must leave a new page's view with no
        // background.
        prefs.edit().putString("member_card_background_uri", Uri.fromFile(new File(picture.getPath() + ".missing")).toString()).commit();
        AboutMeTopFragmentHeteromo hostPage = new AboutMeTopFragmentHeteromo(new View(activity));
        // attach makes and loads a new framework for this render.
        attach().invoke(render, hostPage);
        assertNull(hostPage.getView().getBackground());
    }

    @Test
    public void theAboutMePartsHideWhileTheirSwitchesAreOn() throws Exception {
        SharedPreferences prefs = AppConfig.getPreferences(activity);
        prefs.edit().putBoolean("my_page_customize", true).putBoolean("hide_about_me_ai_coin_asset", true).putBoolean("hide_renew_button", true)
                .putBoolean("member_card_customize", true).putBoolean("hide_member_card_svip_level", true).commit();
        XposedFramework framework = attach();
        Method render = AboutMeTopFragmentHeteromo.class.getDeclaredMethod("setCardUi");
        Method renew = AboutMeActivity.class.getDeclaredMethod("setTopButtonText", String.class);
        Method createView = AboutMeTopFragmentHeteromo.class.getDeclaredMethod("onCreateView", LayoutInflater.class, ViewGroup.class, Bundle.class);
        AboutMeTopFragmentHeteromo page = aboutMePage();
        // onCreateView gets a null inflater, container and saved state; the page already holds its
        // root view.
        framework.invoke(createView, page, null, null, null);
        framework.invoke(render, page);
        // With their hide switches on, the AI coin area and the card's SVIP title end up GONE
        // after the render.
        assertEquals(View.GONE, page.getView().findViewById(AI_COIN).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(SVIP_TITLE).getVisibility());
        HostAboutMe aboutMe = Robolectric.buildActivity(HostAboutMe.class).setup().get();
        // setTopButtonText on the host's about-me activity must hide its VIP entrance while the
        // renew switch is on.
        framework.invoke(renew, aboutMe, "renew");
        assertEquals(View.GONE, aboutMe.findViewById(VIP_ENTRANCE).getVisibility());

        prefs.edit().putBoolean("hide_about_me_ai_coin_asset", false).putBoolean("hide_renew_button", false)
                .putBoolean("hide_member_card_svip_level", false).commit();
        // The snapshot is rebuilt from the changed preferences, and a new page and activity are
        // built, because views hidden in the first pass would stay GONE.
        AppConfig.settings = AppConfig.snapshot(prefs);
        page = aboutMePage();
        framework.invoke(createView, page, null, null, null);
        framework.invoke(render, page);
        assertEquals(View.VISIBLE, page.getView().findViewById(AI_COIN).getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(SVIP_TITLE).getVisibility());
        aboutMe = Robolectric.buildActivity(HostAboutMe.class).setup().get();
        framework.invoke(renew, aboutMe, "renew");
        assertEquals(View.VISIBLE, aboutMe.findViewById(VIP_ENTRANCE).getVisibility());
    }

    /**
     * View ids that the overriding getIdentifier gives for the host's names; aboutMePage and
     * HostAboutMe set these ids on their views.
     */
    private static final int AI_COIN = 0x7f0a0001;
    private static final int VIP_ENTRANCE = 0x7f0a0002;
    private static final int SVIP_TITLE = 0x7f0a0003;
    public static final int RECOMMEND = 0x7f0a0004;
    public static final int SAVE_TAB = 0x7f0a0005;

    /** Resources that give the host's view ids by name. */
    private static Resources hostResources(Resources base) {
        // Shares the base assets, display metrics and configuration and overrides only
        // getIdentifier, which matches on the name alone, ignoring type and package, and gives 0
        // for any other name.
        return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String packageName) {
                return name.equals("layout_ai_coin") ? AI_COIN : name.equals("tv_toolbar_vip_entrance") ? VIP_ENTRANCE
                        : name.equals("rl_root") ? SVIP_TITLE : name.equals("stickyNavView") ? RECOMMEND : name.equals("save_card_tab") ? SAVE_TAB : 0;
            }
        };
    }

    /** The host's about-me activity, with its VIP entrance in the toolbar. */
    public static class HostAboutMe extends AboutMeActivity {
        /**
         * Null until onCreate sets it, so getResources returns the base resources while
         * super.onCreate runs.
         */
        private Resources host;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView entrance = new TextView(this);
            entrance.setId(VIP_ENTRANCE);
            // The content is one TextView with the VIP entrance id, the view the renew test
            // checks.
            setContentView(entrance);
            host = hostResources(super.getResources());
        }

        @Override
        public Resources getResources() {
            return host != null ? host : super.getResources();
        }
    }

    /** A context whose resources give the host's view ids by name. */
    public static Context hostContext(Context base) {
        // Built once from the base's resources; every getResources call on the wrapper returns
        // this same object.
        Resources host = hostResources(base.getResources());
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return host;
            }
        };
    }

    /** The about-me page holding the AI coin area and the card's SVIP title, under the ids that the host's resources give their names. */
    private AboutMeTopFragmentHeteromo aboutMePage() {
        // The views are built on the host context, so their context's resources give these ids by
        // name.
        Context hostContext = hostContext(activity);
        FrameLayout root = new FrameLayout(hostContext);
        View aiCoin = new View(hostContext);
        aiCoin.setId(AI_COIN);
        root.addView(aiCoin);
        View svipTitle = new View(hostContext);
        svipTitle.setId(SVIP_TITLE);
        root.addView(svipTitle);
        return new AboutMeTopFragmentHeteromo(root);
    }

    /** Opens the settings from the entry's long press and picks the row. */
    private AlertDialog openRow(int row) {
        View entry = new View(activity);
        // apply gets a Page around the new view, which is what makes the long press below open the
        // settings; the second argument is null.
        new ModuleEntryRegistry(getClass().getClassLoader(), "Test").apply(new Page(entry), null);
        entry.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
        // Runs the main looper's pending work so the dialog opened by the row click is shown
        // before it is fetched.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        // Each view is listed before its children; the loop only runs for view groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }

    /** The host with the module loaded and its application attached, as the framework starts it. */
    private XposedFramework attach() throws Exception {
        // Every call makes and loads a new framework.
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk", getClass().getClassLoader());
        // Application.attach runs through the framework with the activity's base context, so the
        // module's hooks on it run before any test call.
        framework.invoke(Application.class.getDeclaredMethod("attach", Context.class), new Application(), activity.getBaseContext());
        return framework;
    }

    @Test
    public void pickerResultsReachTheirFilesAndKeys() throws Exception {
        Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        XposedFramework framework = attach();
        AppConfig.getPreferences(activity).edit().putBoolean("home_customize", true).commit();
        File backup = new File(activity.getCacheDir(), "backup.json");
        // An export result with the file's URI must write the backup; the loop polls 100 times at
        // 20 ms, about two seconds, until the file is not empty.
        framework.invoke(onActivityResult, activity, SettingsBackupUtils.REQUEST_EXPORT_BACKUP, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        for (int i = 0; i < 100 && backup.length() == 0; i++) {
            Thread.sleep(20);
        }
        assertTrue(backup.length() > 0);
        // Importing the file just written must end with a dialog; each poll also runs the main
        // looper's pending work.
        framework.invoke(onActivityResult, activity, SettingsBackupUtils.REQUEST_IMPORT_BACKUP, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // For request code 19761, a cancelled result leaves the background URI unset, while an OK
        // result stores the picked URI string as given.
        framework.invoke(onActivityResult, activity, 19761, Activity.RESULT_CANCELED, new Intent().setData(Uri.parse("content://picked/1")));
        assertNull(AppConfig.getPreferences(activity).getString("member_card_background_uri", null));
        framework.invoke(onActivityResult, activity, 19761, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked/1")));
        assertEquals("content://picked/1", AppConfig.getPreferences(activity).getString("member_card_background_uri", null));
    }
}
