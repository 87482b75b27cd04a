package unnamed;

/**
 * Sets the home banner up again after its host fragment changed, while the banner is shown.
 */
public final class BannerHookGate {
    public static boolean isEnabled() {
        // The banner is set up again only while home customizing is on and the top promotion is
        // shown.
        return AppConfig.settings.isHomeCustomizeEnabled && !AppConfig.settings.isHomeTopPromotionHidden;
    }

    /** The fragment's banner: its field named banner. */
    public static Object findBanner(Object fragment) {
        try {
            return HookLog.getFieldValue(fragment, "banner");
        } catch (Exception e) {
            return null;
        }
    }

    public static void invokeMethod(Object target, String name) {
        if (target == null) {
            return;
        }
        try {
            HookLog.callMethod(target, name);
        } catch (Exception e) {
            CommonUtils.logJoined2Info("[HomeCustomizeHook] banner " + name + " failed: ", e.getMessage());
        }
    }
}
