// Stand-in for the international host's feed module context, which the feed preload delay looks up by name: the
// companion's feed preload, called on the context's instance, counting the preloads that ran.
package rubik.generate.context.bd_netdisk_com_baidu_netdisk_newfeedhome;

public class NewfeedhomeContext {
    public static final Companion INSTANCE = new Companion();

    public static class Companion {
        public int preloads;

        public void preloadFeedData(String first, String second) {
            preloads++;
        }
    }
}
