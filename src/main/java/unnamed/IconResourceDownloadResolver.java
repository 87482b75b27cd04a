package unnamed;

import java.lang.reflect.Method;

/** Finds the host's icon resource download start with DexKit, by its name in an icon class. */
public final class IconResourceDownloadResolver {
    public static Method findStartDownload(ClassLoader loader) {
        // This key differs from the "domestic_named_" keys that dexNamed uses.
        return AppHelpers.resolveCandidate(loader, "domestic_icon_resource_download", AppHelpers.namedMethods("startDownload", "Icon"), -1);
    }
}
