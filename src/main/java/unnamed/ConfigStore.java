package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The host profiles, one for each package of NetdiskPackages, found by package name. Each host
 * runs the module in its main process, whose name is the package name.
 */
public final class ConfigStore {
    public static final List profiles = ArrayUtils.listOf(
            profile("baidu_cn", "com.baidu.netdisk", new HostSettingsCapabilities(0)),
            profile("baidu_intl", "com.baidu.drive.app", new HostSettingsCapabilities(null, SlotType.BENEFIT_SLOT)),
            profile("baidu_samsung", "com.baidu.netdisk.samsung", new HostSettingsCapabilities(0)));
    public static final LinkedHashSet expectedRegistryIds = new LinkedHashSet();

    static {
        for (Object profile : profiles) {
            expectedRegistryIds.add(((HostProfile) profile).capabilities.dexKit.name);
        }
    }

    private static HostProfile profile(String id, String packageName, HostSettingsCapabilities settings) {
        Set main = Collections.singleton(packageName);
        HostConfig config = new HostConfig(new ColdStartConfig(), settings, new HostFeatureCapabilities(Collections.emptySet()),
                new HostDetails(true, id, EmptyList.INSTANCE));
        return new HostProfile(id, packageName, main, main, null, config);
    }

    public static HostProfile find(String packageName) {
        for (Object profile : profiles) {
            if (((HostProfile) profile).packageName.equals(packageName)) {
                return (HostProfile) profile;
            }
        }
        return null;
    }
}
