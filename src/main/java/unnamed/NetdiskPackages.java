package unnamed;

import java.util.Set;

public abstract class NetdiskPackages {
    public static final Set packages = CollectionUtils.setOf(new String[]{"com.baidu.netdisk", "com.baidu.drive.app", "com.baidu.netdisk.samsung"});
}
