// Stand-in for the host's home module context, which the home customization looks up by name: the companion's home
// banner load, counting the loads that ran.
package rubik.generate.context.bd_netdisk_com_baidu_netdisk_home25ai;

import android.content.Context;

public class Home25aiContext {
    public static final Companion INSTANCE = new Companion();

    public static class Companion {
        public int bannerLoads;

        public void loadHomeBanner(Context context) {
            bannerLoads++;
        }
    }
}
