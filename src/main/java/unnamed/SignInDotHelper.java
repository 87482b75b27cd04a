package unnamed;

import android.view.View;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hides the sign-in red dot of the "About me" page while its switch is on. The dot's view ids are
 * not known for the hosts here, so there is none to hide yet.
 */
public final class SignInDotHelper {
    public static final ConcurrentHashMap fieldCache = new ConcurrentHashMap();
    public static final List viewIds = EmptyList.INSTANCE;

    public static boolean isEnabled() {
        // Both the my-page customisation switch and this dot's own switch must be on.
        return AppConfig.settings.isMyPageCustomizeEnabled && AppConfig.settings.isAboutMeSignInDotHidden;
    }

    public static void refreshDot(View root, String idName, String label, String source) {
        // getIdentifier gives 0 for a name unknown in the host package, and that is checked before
        // findViewById.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View dot = id != 0 ? root.findViewById(id) : null;
        // A missing view is left alone and nothing is logged.
        if (dot != null) {
            HomeCustomizeUtil.hide(dot);
            HookLog.debug("[AboutMeSignInDotHideHook] " + label + " hidden after " + source);
        }
    }
}
