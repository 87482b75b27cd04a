// Stand-in for the host's horizontal tab strip (the home save card's tabs), which the home hooks find in the host's
// layout: a plain horizontal LinearLayout.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class HorizontalTabView extends LinearLayout {
    public HorizontalTabView(Context context) {
        super(context);
    }
}
