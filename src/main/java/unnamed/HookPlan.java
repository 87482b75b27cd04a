package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The hook plan: at start, each feature rule that passes for this host and these settings runs its
 * installers with the host class loader. The installers that check their own switches sit under
 * the rules that only need a ready host (21 and 22). The international host has no installers.
 */
public final class HookPlan {
    /** Each row: the feature rule, then the installers it starts on the domestic hosts. */
    public static final Object[][] DOMESTIC = {
            {new FeatureRule(20), new HookDispatcher3(23), new HookDispatcher3(19)},
            {new FeatureRule(21), new HookDispatcher3(12), new HookDispatcher3(14), new HookDispatcher3(15),
                    new HookDispatcher3(16), new HookDispatcher3(17), new HookDispatcher3(18), new HookDispatcher3(20),
                    new HookDispatcher3(21), new HookDispatcher3(22), new HookDispatcher3(24), new HookDispatcher3(28),
                    (Transformer) loader -> PushGuideHook.hookPushGuideDialog((ClassLoader) loader),
                    (Transformer) loader -> PackageChecks.announce(AppConfig.appContext)},
            {new FeatureRule(22), new HookDispatcher3(13), new HookDispatcher3(25)},
    };

    /** The installers for this host's main process under these settings, in plan order. */
    public static List<Transformer> choose(HostProfile profile, SettingsSnapshot settings) {
        Set keys = profile.capabilities.features.availableKeys;
        ReadyPathInfo info = new ReadyPathInfo(new HookPlanHostContext(profile.id, profile.capabilities.dexKit.name, true, false, false, keys));
        DerivedSettings derived = new DerivedSettings(keys.contains("member_card_customize"), keys.contains("home_customize"),
                keys.contains("file_page_customize"), keys.contains("download_page_customize"),
                keys.contains("search_page_customize"), keys.contains("my_page_customize"));
        List<Transformer> installers = new ArrayList<>();
        for (Object[] row : profile.id.endsWith("_intl") ? new Object[0][] : DOMESTIC) {
            if (((FeatureRule) row[0]).test(info, settings, derived)) {
                for (int i = 1; i < row.length; i++) {
                    installers.add((Transformer) row[i]);
                }
            }
        }
        return installers;
    }

    public static void install(HostProfile profile, ClassLoader classLoader) {
        for (Transformer installer : choose(profile, AppConfig.settings)) {
            try {
                installer.transform(classLoader);
            } catch (Throwable t) {
                HookLog.logThrowable(t);
            }
        }
    }
}
