package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Scales the background preview from the slider: progress 0..200 is 100..300%.
 */
public final class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MemberCardBackgroundView imageView;
    public final TextView scaleText;

    public ScaleSeekBarListener(MemberCardBackgroundView imageView, TextView scaleText) {
        this.imageView = imageView;
        this.scaleText = scaleText;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            imageView.setScalePercent(progress + 100);
            HookUtils.updateScalePercentText(scaleText, progress + 100);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
