package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Saves the background preview's scale, rotation and offsets to the settings.
 */
public final class SaveBackgroundListener implements DialogInterface.OnClickListener {
    public final SharedPreferences preferences;
    public final Context context;
    public final MemberCardBackgroundView imageView;

    public SaveBackgroundListener(SharedPreferences preferences, Context context, MemberCardBackgroundView imageView) {
        this.preferences = preferences;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean saved = preferences.edit()
                .putInt("member_card_background_scale_percent", imageView.getScalePercent())
                .putInt("member_card_background_rotation_degrees", imageView.rotationDegrees)
                .putInt("member_card_background_offset_x_permille", imageView.offsetXPermille)
                .putInt("member_card_background_offset_y_permille", imageView.offsetYPermille)
                .commit();
        Toast.makeText(context, saved ? "\u4f1a\u5458\u5361\u80cc\u666f\u5df2\u4fdd\u5b58" : "\u6a21\u5757\u8bbe\u7f6e\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_SHORT).show();
    }
}
