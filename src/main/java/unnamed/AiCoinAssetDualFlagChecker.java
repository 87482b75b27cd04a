package unnamed;

public abstract class AiCoinAssetDualFlagChecker {

    public static final AtomicGate gate = new AtomicGate();

    /**
     * True only when page customization is on and the AI coin asset entry is marked hidden.
     */
    public static boolean isAiCoinAssetHideEnabled() {
        FeatureSettings settings = AppConfig.settings;
        boolean myPageCustomizeEnabled = settings.myPageCustomizeEnabled;
        boolean aboutMeAiCoinAssetHidden = settings.aboutMeAiCoinAssetHidden;
        return myPageCustomizeEnabled && aboutMeAiCoinAssetHidden;
    }
}
