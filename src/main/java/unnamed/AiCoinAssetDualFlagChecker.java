/*
 * Reports whether the AI coin asset entry should be hidden. Both the my-page customization setting
 * and the about-me hide setting must be on.
 */
package unnamed;

public abstract class AiCoinAssetDualFlagChecker {

    public static final AtomicGate gate = new AtomicGate();

    public static boolean isAiCoinAssetHideEnabled() {
        SettingsSnapshot settings = AppConfig.settings;
        boolean myPageCustomizeEnabled = settings.isMyPageCustomizeEnabled;
        boolean aboutMeAiCoinAssetHidden = settings.isAboutMeAiCoinAssetHidden;
        return myPageCustomizeEnabled && aboutMeAiCoinAssetHidden;
    }
}
