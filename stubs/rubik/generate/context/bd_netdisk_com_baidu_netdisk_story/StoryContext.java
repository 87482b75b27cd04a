// Stand-in for the host's story module context, which the home customization looks up by name: it builds the home
// page's memories card view.
package rubik.generate.context.bd_netdisk_com_baidu_netdisk_story;

import android.content.Context;
import android.view.View;

public class StoryContext {
    public View getNewHomeStoryCardView(Context context) {
        return new View(context);
    }
}
