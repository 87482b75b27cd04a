package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The rows of one settings section, in the order shown. */
public final class SettingsItemList extends ArrayList<View> {
}
