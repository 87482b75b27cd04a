/*
 * Reports whether the game center entry should be removed. Both the my-page customization setting
 * and the removal setting must be on.
 */
package unnamed;

public abstract class GameCenterDualFlagChecker {

    public static final AtomicGate gate = new AtomicGate();

    public static boolean isGameCenterRemoveEnabled() {
        return AppConfig.settings.isMyPageCustomizeEnabled
                && AppConfig.settings.isGameCenterRemoved;
    }
}
