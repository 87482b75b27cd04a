package unnamed;

import java.util.Collections;
import java.util.Set;

/** Dynamic plugin types whose automatic download or install is blocked; none are known for the hosts here. */
public final class AdSdkClassNames {
    /**
     * Both sets are empty and immutable, so nothing is blocked by type, and an add throws.
     */
    public static final Set<Integer> autoDownloadNames = Collections.emptySet();
    public static final Set<Integer> autoInstallNames = Collections.emptySet();
}
