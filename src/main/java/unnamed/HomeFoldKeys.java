package unnamed;

import java.util.List;

/**
 * The host's skin manager methods after which the night-mode sync follows up.
 */
public final class HomeFoldKeys {
    public static final List foldKeys = ArrayUtils.listOf("changeSkin", "loadDefaultUpdateSkin", "restoreDefaultTheme");
}
