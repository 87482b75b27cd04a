package unnamed;

import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Brings views up to date with a new value. Kind 7 takes a scale percent from the preview and moves
 * the slider (held in first) and the percent label; kind 8 takes the saved background URI and
 * shows it in the path label, enabling the adjust button only when an image is set.
 */
public final class ViewUpdateCallback implements Transformer {
    public final Object first;
    public final Object second;
    public final int kind;

    public ViewUpdateCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        if (kind == 7) {
            int percent = (Integer) value;
            SeekBar seekBar = (SeekBar) ((DialogHolder) first).value;
            if (seekBar != null) {
                // The slider spans 0 to 200 for 100 to 300 percent, so 250 percent sets progress
                // 150. Values outside the range are clamped first.
                seekBar.setProgress(HookUtils.coerceInInt(percent, 100, 300) - 100);
            }
            // The label gets the unclamped percent, and is updated even when the slider is null.
            HookUtils.updateScalePercentText((TextView) second, percent);
        } else {
            String uri = (String) value;
            // A null or blank URI counts as no image, so the adjust button is disabled and dimmed
            // to 0.4 alpha.
            boolean hasImage = uri != null && !StringUtils.isBlank(uri);
            ((TextView) first).setText(HookUtils.describeBackgroundUri(uri));
            ((Button) second).setEnabled(hasImage);
            ((Button) second).setAlpha(hasImage ? 1.0F : 0.4F);
        }
        return Unit.INSTANCE;
    }
}
