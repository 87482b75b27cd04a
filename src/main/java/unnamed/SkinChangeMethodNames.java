package unnamed;

import java.util.List;

/**
 * The host's skin manager methods after which the night-mode sync follows up.
 */
public final class SkinChangeMethodNames {
    /**
     * Only method names are given here, with no parameter types.
     */
    public static final List methodNames = ArrayUtils.listOf("changeSkin", "loadDefaultUpdateSkin", "restoreDefaultTheme");
}
