package com.xiyunmn.puredupan.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.wm.shell.startingsurface.SplashscreenContentDrawer;
import com.baidu.netdisk.GuideApisKt;
import com.baidu.netdisk.advertise.ui.SplashAdActivity;
import com.baidu.netdisk.home25ai.Home25Fragment;
import com.baidu.netdisk.home25ai.feedhome.ui.view.fragment.FHFeedFragment;
import com.baidu.netdisk.home25ai.feedhome.ui.viewmodels.NewHomeSaveCardViewModel;
import com.baidu.netdisk.home25ai.fragment.HomeSearchboxFragment;
import com.baidu.netdisk.platform.business.incentive.service.BusinessService;
import com.baidu.netdisk.push.guide.PushGuideNormalDialog;
import com.baidu.netdisk.startup.task.FloatViewStartupTask;
import com.baidu.netdisk.ui.MainProcessDoSomeInitKt;
import com.baidu.netdisk.ui.Navigate;
import com.baidu.netdisk.ui.cloudp2p.pushguide.ShareTabPushGuideNormalDialog;
import com.baidu.swan.apps.process.messaging.service.SwanAppPreloadHelper;

import io.github.libxposed.api.XposedFramework;

import java.lang.reflect.Method;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

import rubik.generate.context.bd_netdisk_com_baidu_netdisk_home25ai.Home25aiContext;
import rubik.generate.context.bd_netdisk_com_baidu_netdisk_newfeedhome.NewfeedhomeContext;
import rubik.generate.context.bd_netdisk_com_baidu_netdisk_story.StoryContext;

import unnamed.AppConfig;
import unnamed.SettingsScreenTest;

/**
 * The Robolectric runner provides working Android framework classes, shared preferences, loopers
 * and shadows for services and broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHookTest {
    @Test
    public void hostApplicationAttachLoadsTheSettings() throws Exception {
        XposedFramework framework = new XposedFramework();
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk", getClass().getClassLoader());
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        // Right after loading, only Application.attach is hooked; feature hooks wait until the
        // settings have been read.
        assertEquals(1, framework.hooks.get(attach).size());

        Application application = new Application();
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // The preference is committed before attach, because attach is where the settings snapshot
        // is built.
        AppConfig.getPreferences(base).edit().putBoolean("home_customize", true).commit();
        framework.invoke(attach, application, base);

        // The original attach still runs, since the base context is set on the application, and
        // the hook then records the application and the snapshot with the switch turned on.
        assertSame(base, application.getBaseContext());
        assertSame(application, AppConfig.appContext);
        assertNotNull(AppConfig.settings);
        assertTrue(AppConfig.settings.isHomeCustomizeEnabled);
    }

    @Test
    public void thePlanInstallsTheHooksOfTheSwitchedOnFeatures() throws Exception {
        Method init = com.baidu.netdisk.service.ClientComputeManager.class.getDeclaredMethod("init", Context.class);
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // Clearing the preferences makes every switch fall back to its default for the first
        // count.
        AppConfig.getPreferences(base).edit().clear().commit();
        // With every switch off only the start, the settings entry and its picker results are hooked, and no sign-in line is logged.
        ShadowLog.clear();
        assertEquals(3, attach(base).hooks.size());
        assertTrue(ShadowLog.getLogsForTag("ModuleHook").stream().noneMatch(item -> item.msg.contains("sign-in entry")));

        // A performance feature needs both its page switch and its own switch; together they add
        // one hook, on ClientComputeManager.init, for four in total.
        AppConfig.getPreferences(base).edit().putBoolean("performance_optimize", true).putBoolean("disable_thumbnail_operator_service", true).commit();
        XposedFramework framework = attach(base);
        assertEquals(1, framework.hooks.get(init).size());
        assertEquals(4, framework.hooks.size());
    }

    @Test
    public void theStartUpTasksOfThePerformancePageStayOffWhileTheirSwitchesAreOn() throws Exception {
        Method init = FloatViewStartupTask.class.getDeclaredMethod("initAudioCircleView");
        Method start = BusinessService.class.getDeclaredMethod("onStartCommand", Intent.class, int.class, int.class);
        Method preload = SwanAppPreloadHelper.class.getDeclaredMethod("tryPreload", Context.class, Bundle.class);
        Method guidance = GuideApisKt.class.getDeclaredMethod("requireB2FGuidanceDialogData");
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // The page switch plus four startup switches are turned on, and each hooked call is then
        // expected to skip its work.
        AppConfig.getPreferences(base).edit().clear().putBoolean("performance_optimize", true).putBoolean("disable_media_browser_service_autostart", true)
                .putBoolean("disable_incentive_business_service", true).putBoolean("disable_swan_preload", true)
                .putBoolean("disable_b2f_guidance_prefetch", true).commit();
        FloatViewStartupTask task = new FloatViewStartupTask();
        XposedFramework framework = attach(base);
        framework.invoke(init, task);
        assertFalse(task.audioCircleShown);
        BusinessService service = Robolectric.buildService(BusinessService.class).create().get();
        // With the switch on, the hooked onStartCommand answers START_NOT_STICKY and stops the
        // service; the original answer checked later is START_STICKY.
        assertEquals(Service.START_NOT_STICKY, framework.invoke(start, service, null, 0, 1));
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        // The counters are read before the calls, so the checks hold whatever earlier tests may
        // have done to these static fields.
        int preloads = SwanAppPreloadHelper.preloads;
        framework.invoke(preload, null, base, null);
        assertEquals(preloads, SwanAppPreloadHelper.preloads);
        int fetches = GuideApisKt.fetches;
        framework.invoke(guidance, null);
        assertEquals(fetches, GuideApisKt.fetches);

        // The page switch stays on while the four are turned off, so each original method runs
        // again and each counter goes up by exactly one.
        AppConfig.getPreferences(base).edit().putBoolean("disable_media_browser_service_autostart", false)
                .putBoolean("disable_incentive_business_service", false).putBoolean("disable_swan_preload", false)
                .putBoolean("disable_b2f_guidance_prefetch", false).commit();
        framework = attach(base);
        framework.invoke(init, task);
        assertTrue(task.audioCircleShown);
        service = Robolectric.buildService(BusinessService.class).create().get();
        assertEquals(Service.START_STICKY, framework.invoke(start, service, null, 0, 1));
        assertFalse(Shadows.shadowOf(service).isStoppedBySelf());
        framework.invoke(preload, null, base, null);
        assertEquals(preloads + 1, SwanAppPreloadHelper.preloads);
        framework.invoke(guidance, null);
        assertEquals(fetches + 1, GuideApisKt.fetches);
    }

    @Test
    public void theSplashAdActivityLeavesWithoutItsAdWhileTheSwitchIsOn() throws Exception {
        Method initView = SplashAdActivity.class.getDeclaredMethod("initView");
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        AppConfig.getPreferences(base).edit().clear().putBoolean("block_splash_interstitial", true).commit();
        Method adMode = MainProcessDoSomeInitKt.class.getDeclaredMethod("mainAdParallelIsOpen");
        Method launch = Navigate.class.getDeclaredMethod("onCreate", Bundle.class);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).create().get();
        XposedFramework framework = attach(base);
        framework.invoke(initView, splash);
        // The hooked initView finishes the splash activity before its ad is shown.
        assertTrue(splash.isFinishing());
        assertFalse(splash.adShown);
        // The cold-start ad is off and the launch page is asked to filter its ad.
        assertEquals(false, framework.invoke(adMode, null));
        Navigate navigate = Robolectric.buildActivity(Navigate.class).get();
        // Casting null to Object passes one null argument instead of a null varargs array.
        framework.invoke(launch, navigate, (Object) null);
        assertTrue(navigate.adFiltered);

        // With the preferences cleared, defaults apply: the ad shows, the cold-start ad check
        // answers true and the launch page does not filter.
        AppConfig.getPreferences(base).edit().clear().commit();
        splash = Robolectric.buildActivity(SplashAdActivity.class).create().get();
        framework = attach(base);
        framework.invoke(initView, splash);
        assertFalse(splash.isFinishing());
        assertTrue(splash.adShown);
        assertEquals(true, framework.invoke(adMode, null));
        navigate = Robolectric.buildActivity(Navigate.class).get();
        framework.invoke(launch, navigate, (Object) null);
        assertFalse(navigate.adFiltered);

        // The international host has the splash page leave as soon as it is created.
        AppConfig.getPreferences(base).edit().putBoolean("remove_hot_start_splash", true).commit();
        // The activity is built without create, so the hooked onCreate call below is the only
        // creation it goes through.
        splash = Robolectric.buildActivity(SplashAdActivity.class).get();
        attach(base, "com.baidu.drive.app").invoke(SplashAdActivity.class.getDeclaredMethod("onCreate", Bundle.class), splash, (Object) null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSystemSplashDarkensTheIconOfAHostWhoseAdaptiveSplashIsOn() throws Exception {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // The system UI process gets its own framework; that is where the splash view builder is
        // hooked.
        XposedFramework systemUi = attach(base, "com.android.systemui");
        ApplicationInfo host = new ApplicationInfo();
        host.packageName = "com.baidu.netdisk";
        // The same uid is given to the app info and, below, to the creator of the broadcast
        // identity, so the two can be matched.
        host.uid = 10123;
        Context starting = new ContextWrapper(base) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return host;
            }
        };
        Method build = SplashscreenContentDrawer.SplashViewBuilder.class.getDeclaredMethod("build");
        // Both hosts tell it: the domestic one and the international one.
        for (int i = 0; i < 4; i++) {
            // Even rounds turn the switch on and odd ones turn it off; the first two rounds use
            // the domestic host and the last two the international one.
            boolean on = i % 2 == 0;
            host.packageName = i < 2 ? "com.baidu.netdisk" : "com.baidu.drive.app";
            AppConfig.getPreferences(base).edit().clear().putBoolean("adaptive_startup_splash", on).commit();
            attach(base, host.packageName);
            // Android names the host as the creator of the identity that its start broadcasts.
            List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            // The identity is taken from the most recent broadcast, the one sent by this round's
            // attach.
            ShadowPendingIntent identity = Shadows.shadowOf(sent.get(sent.size() - 1).getParcelableExtra("identity", PendingIntent.class));
            identity.setCreatorPackage(host.packageName);
            identity.setCreatorUid(host.uid);
            // Idling the main looper delivers the broadcast to the system UI side before the
            // splash view is built.
            ShadowLooper.idleMainLooper();
            AdaptiveIconDrawable icon = (AdaptiveIconDrawable) systemUi.invoke(build, new SplashscreenContentDrawer.SplashViewBuilder(starting, new ColorDrawable()));
            // When the switch is on, the icon background is the dark 0xFF121212, otherwise white;
            // the package name is the failure message, so a failure shows which host it was.
            assertEquals(host.packageName, on ? 0xFF121212 : Color.WHITE, ((ColorDrawable) icon.getBackground()).getColor());
        }
    }

    @Test
    public void theHomeBannerSearchBoxAnimationRecommendSaveMemoriesAndRecentSectionsStayOffWhileTheirSwitchesAreOn() throws Exception {
        Method initBanner = HomeSearchboxFragment.class.getDeclaredMethod("initBanner");
        Method animate = HomeSearchboxFragment.class.getDeclaredMethod("startSearchBoxAnim");
        Method searchBoxCreated = HomeSearchboxFragment.class.getDeclaredMethod("onViewCreated", View.class, Bundle.class);
        Method loadBanner = Home25aiContext.Companion.class.getDeclaredMethod("loadHomeBanner", Context.class);
        Method createView = Home25Fragment.class.getDeclaredMethod("onCreateView", LayoutInflater.class, ViewGroup.class, Bundle.class);
        Method feedCreated = FHFeedFragment.class.getDeclaredMethod("onViewCreated", View.class, Bundle.class);
        Method initSaveCard = FHFeedFragment.class.getDeclaredMethod("initSaveCardView");
        Method initRecentCard = FHFeedFragment.class.getDeclaredMethod("initRecentCardView");
        Method initStoryCard = FHFeedFragment.class.getDeclaredMethod("initStoryCardView");
        Method storyCardView = StoryContext.class.getDeclaredMethod("getNewHomeStoryCardView", Context.class);
        Method saveCardInfo = NewHomeSaveCardViewModel.class.getDeclaredMethod("homeSaveCardInfo");
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        // Home customization is the page switch; the six hide switches under it are all turned on.
        AppConfig.getPreferences(base).edit().clear().putBoolean("home_customize", true).putBoolean("hide_home_top_promotion", true)
                .putBoolean("hide_home_search_aigc_icon", true).putBoolean("hide_home_recommend_section", true).putBoolean("hide_home_save_section", true)
                .putBoolean("hide_home_memories_section", true).putBoolean("hide_home_recent_section", true).commit();
        XposedFramework framework = attach(base);
        HomeSearchboxFragment page = new HomeSearchboxFragment();
        framework.invoke(initBanner, page);
        framework.invoke(animate, page);
        framework.invoke(searchBoxCreated, page, new View(base), null);
        // With the switches on, neither the banner nor the search box animation ran, and the AIGC
        // icon is gone once the view is created.
        assertFalse(page.bannerShown || page.searchBoxAnimated);
        assertEquals(View.GONE, page.binding.searchboxAigcIcon.getVisibility());
        Home25aiContext.Companion homeModule = new Home25aiContext.Companion();
        // A banner load called with the application object is skipped, while the same call with
        // the base context still goes through, which takes the count from 0 to 1.
        framework.invoke(loadBanner, homeModule, RuntimeEnvironment.getApplication());
        assertEquals(0, homeModule.bannerLoads);
        framework.invoke(loadBanner, homeModule, base);
        assertEquals(1, homeModule.bannerLoads);
        Home25Fragment home = homePage(base);
        framework.invoke(createView, home, null, null, null);
        // The recommend section is found by the id that homePage gave it, and the hooked
        // onCreateView hides it.
        assertEquals(View.GONE, home.view.findViewById(SettingsScreenTest.RECOMMEND).getVisibility());
        // A feed fragment's save section and recent card set-up, the save card's data call and the memories card.
        FHFeedFragment feed = new FHFeedFragment();
        View feedView = homePage(base).view;
        framework.invoke(feedCreated, feed, feedView, null);
        framework.invoke(initSaveCard, feed);
        framework.invoke(initRecentCard, feed);
        framework.invoke(initStoryCard, feed);
        assertEquals(View.GONE, ((View) framework.invoke(storyCardView, new StoryContext(), base)).getVisibility());
        NewHomeSaveCardViewModel saveCard = new NewHomeSaveCardViewModel();
        // While the save section is hidden, the save card's data call returns null; the original
        // call returns 1.
        assertEquals(null, framework.invoke(saveCardInfo, saveCard));
        assertEquals(View.GONE, feedView.findViewById(SettingsScreenTest.SAVE_TAB).getVisibility());
        assertFalse(feed.saveCardShown || feed.storyCardShown || feed.recentCardShown);

        // Only the page switch stays on, so every section comes back, and the application-context
        // banner load now runs, taking the count to 2.
        AppConfig.getPreferences(base).edit().clear().putBoolean("home_customize", true).commit();
        framework = attach(base);
        page = new HomeSearchboxFragment();
        framework.invoke(initBanner, page);
        framework.invoke(animate, page);
        framework.invoke(searchBoxCreated, page, new View(base), null);
        assertTrue(page.bannerShown && page.searchBoxAnimated);
        assertEquals(View.VISIBLE, page.binding.searchboxAigcIcon.getVisibility());
        framework.invoke(loadBanner, homeModule, RuntimeEnvironment.getApplication());
        assertEquals(2, homeModule.bannerLoads);
        home = homePage(base);
        framework.invoke(createView, home, null, null, null);
        assertEquals(View.VISIBLE, home.view.findViewById(SettingsScreenTest.RECOMMEND).getVisibility());
        feedView = homePage(base).view;
        framework.invoke(feedCreated, feed, feedView, null);
        framework.invoke(initSaveCard, feed);
        framework.invoke(initRecentCard, feed);
        framework.invoke(initStoryCard, feed);
        assertEquals(View.VISIBLE, ((View) framework.invoke(storyCardView, new StoryContext(), base)).getVisibility());
        assertEquals(1, framework.invoke(saveCardInfo, saveCard));
        assertEquals(View.VISIBLE, feedView.findViewById(SettingsScreenTest.SAVE_TAB).getVisibility());
        assertTrue(feed.saveCardShown && feed.storyCardShown && feed.recentCardShown);
    }

    /** The host's home page, whose recommend and save sections have the ids that the host's resources give their names. */
    private static Home25Fragment homePage(Context base) {
        // The root is built on the host context from SettingsScreenTest, while the two sections
        // are plain views carrying the recommend and save ids.
        FrameLayout root = new FrameLayout(SettingsScreenTest.hostContext(base));
        for (int id : new int[]{SettingsScreenTest.RECOMMEND, SettingsScreenTest.SAVE_TAB}) {
            View section = new View(base);
            section.setId(id);
            root.addView(section);
        }
        return new Home25Fragment(root);
    }

    @Test
    public void theNotificationPromptAndTheSharePushGuideClose() throws Exception {
        Method onCreateDialog = PushGuideNormalDialog.class.getDeclaredMethod("onCreateDialog", Bundle.class);
        Method onResume = PushGuideNormalDialog.class.getDeclaredMethod("onResume");
        Method onCreateShareDialog = ShareTabPushGuideNormalDialog.class.getDeclaredMethod("onCreateDialog", Bundle.class);
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each key is tested on its own, with the preferences cleared so the other switch is off.
        for (String key : new String[]{"block_notification_prompt", "block_share_push_guide"}) {
            AppConfig.getPreferences(base).edit().clear().putBoolean(key, true).commit();
            boolean share = key.contains("share");
            // The share guide subclasses the notification prompt, so one variable holds either,
            // and each is built with its own onCreateDialog.
            PushGuideNormalDialog prompt = share ? new ShareTabPushGuideNormalDialog(activity) : new PushGuideNormalDialog(activity);
            XposedFramework framework = attach(base);
            Dialog shown = (Dialog) framework.invoke(share ? onCreateShareDialog : onCreateDialog, prompt, (Object) null);
            shown.show();
            // Idling the looper runs whatever was posted when the dialog was shown, and that
            // leaves it no longer showing.
            ShadowLooper.idleMainLooper();
            assertFalse(key, shown.isShowing());
            // The hooked onResume then dismisses the dialog fragment itself.
            framework.invoke(onResume, prompt);
            assertTrue(key, prompt.dismissed);
        }
        // The share guide's switch leaves the notification prompt alone.
        PushGuideNormalDialog prompt = new PushGuideNormalDialog(activity);
        XposedFramework framework = attach(base);
        Dialog shown = (Dialog) framework.invoke(onCreateDialog, prompt, (Object) null);
        shown.show();
        ShadowLooper.idleMainLooper();
        framework.invoke(onResume, prompt);
        assertTrue(shown.isShowing() && !prompt.dismissed);
    }

    @Test
    public void theRootGuardRefusesTheHostsOwnFoldersInTheStorageRoot() throws Exception {
        // Files.createDirectory is a static JDK method, hooked here in the test's own process, so
        // the null receiver stands for a static call.
        Method createDirectory = Files.class.getDeclaredMethod("createDirectory", Path.class, FileAttribute[].class);
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        AppConfig.getPreferences(base).edit().clear().putBoolean("storage_redirect_enabled", true).putBoolean("storage_root_guard", true).commit();
        XposedFramework framework = attach(base);
        Path rootFolder = Path.of("/storage/emulated/0/BaiduNetdisk");
        // With redirect and root guard on, creating the host's folder in the storage root is
        // refused with AccessDeniedException. A folder below it passes the guard and reaches the
        // real call, which fails with NoSuchFileException because the path does not exist.
        assertThrows(AccessDeniedException.class, () -> framework.invoke(createDirectory, null, rootFolder, new FileAttribute[0]));
        assertThrows(NoSuchFileException.class, () -> framework.invoke(createDirectory, null, rootFolder.resolve("cache"), new FileAttribute[0]));
        // The picked folder stays open.
        AppConfig.getPreferences(base).edit().putString("storage_download_tree_uri", "content://com.android.externalstorage.documents/tree/primary%3ABaiduNetdisk").commit();
        XposedFramework picked = attach(base);
        assertThrows(NoSuchFileException.class, () -> picked.invoke(createDirectory, null, rootFolder, new FileAttribute[0]));

        // With everything cleared the guard is off, and the real call's own error comes through.
        AppConfig.getPreferences(base).edit().clear().commit();
        XposedFramework unguarded = attach(base);
        assertThrows(NoSuchFileException.class, () -> unguarded.invoke(createDirectory, null, rootFolder, new FileAttribute[0]));
    }

    /** A floating helper's lifecycle callbacks, by the name the delay looks for. */
    static class TaskQueryTipActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity a, Bundle b) {}
        public void onActivityStarted(Activity a) {}
        public void onActivityResumed(Activity a) {}
        public void onActivityPaused(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        public void onActivityDestroyed(Activity a) {}
    }

    /**
     * The override records callbacks instead of registering them, so the test can see when the
     * held-back registration is finally made.
     */
    static class RecordingApplication extends Application {
        final List<Object> registered = new ArrayList<>();

        @Override
        public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
            registered.add(callback);
        }
    }

    @Test
    public void theInternationalHostHoldsFloatViewHelpersAndTheFeedPreloadUntilTheFirstResume() throws Exception {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        AppConfig.getPreferences(base).edit().clear().putBoolean("performance_optimize", true).putBoolean("delay_intl_float_view_startup", true)
                .putBoolean("delay_intl_feed_preload", true).commit();
        XposedFramework framework = attach(base, "com.baidu.drive.app");
        RecordingApplication application = new RecordingApplication();
        TaskQueryTipActivityLifecycle callback = new TaskQueryTipActivityLifecycle();
        // With the delay on, the registration is held back and nothing is recorded yet.
        framework.invoke(Application.class.getDeclaredMethod("registerActivityLifecycleCallbacks", Application.ActivityLifecycleCallbacks.class), application, callback);
        assertTrue(application.registered.isEmpty());
        NewfeedhomeContext.Companion feed = NewfeedhomeContext.INSTANCE;
        // The feed preload is held back as well, so its count stays at 0.
        framework.invoke(NewfeedhomeContext.Companion.class.getDeclaredMethod("preloadFeedData", String.class, String.class), feed, "feed", "start");
        assertEquals(0, feed.preloads);
        // The first resume of any activity releases both: the callback is registered once and the
        // preload runs once.
        framework.invoke(Activity.class.getDeclaredMethod("onResume"), Robolectric.buildActivity(Activity.class).create().start().get());
        assertEquals(List.of(callback), application.registered);
        assertEquals(1, feed.preloads);
    }

    private XposedFramework attach(Context base) throws Exception {
        return attach(base, "com.baidu.netdisk");
    }

    private XposedFramework attach(Context base, String host) throws Exception {
        XposedFramework framework = new XposedFramework();
        // Giving the package name as the process name marks this as the host's main process.
        framework.load(new MainHook(), host, host, getClass().getClassLoader());
        framework.invoke(Application.class.getDeclaredMethod("attach", Context.class), new Application(), base);
        return framework;
    }

    @Test
    public void otherPackagesAndProcessesGetNoHook() {
        XposedFramework framework = new XposedFramework();
        // An unrelated package and the host's ":remote" process both load the module, and neither
        // gets a single hook.
        framework.load(new MainHook(), "com.example.other", "com.example.other", getClass().getClassLoader());
        framework.load(new MainHook(), "com.baidu.netdisk", "com.baidu.netdisk:remote", getClass().getClassLoader());
        assertTrue(framework.hooks.isEmpty());
    }
}
