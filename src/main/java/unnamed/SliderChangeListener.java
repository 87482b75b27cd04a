package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Keeps a slider's value, min plus the progress within [min, max], in the shared array and its
 * label.
 */
public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int min;
    public final int max;
    /**
     * A one-element array, so the owner sees each new value.
     */
    public final int[] current;
    public final TextView valueText;
    public final Transformer formatter;

    public SliderChangeListener(int min, int max, int[] current, TextView valueText, Transformer formatter) {
        this.min = min;
        this.max = max;
        this.current = current;
        this.valueText = valueText;
        this.formatter = formatter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress counts from min, so min 10 with progress 5 gives 15. Anything past max is
        // clamped to max.
        current[0] = HookUtils.coerceInInt(min + progress, min, max);
        // The label is formatted from the clamped value, so it matches the stored value.
        valueText.setText((CharSequence) formatter.transform(current[0]));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
