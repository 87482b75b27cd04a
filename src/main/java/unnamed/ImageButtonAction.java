/*
 * Two-argument function taking an ImageButton and a ThemeColors; it reads the button's current
 * enabled state and passes it, with the stored alpha, listener and label, to
 * AppHelpers.styleImageButton. Kind 0 and every other kind run the same steps, and it always
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.widget.ImageButton;

/**
 * 按按钮当前启用状态为 ImageButton 应用样式；两个 kind 行为相同。
 */
public final class ImageButtonAction implements BinaryFunction {

    public final int kind;
    public final float alpha;
    public final MenuAction listener;
    public final String label;

    public ImageButtonAction(float alpha, MenuAction listener, String label, int kind) {
        this.kind = kind;
        this.alpha = alpha;
        this.listener = listener;
        this.label = label;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ImageButton button = (ImageButton) v1;
                ThemeColors colors = (ThemeColors) v2;
                // The enabled state is read at call time, so styling applied after setEnabled
                // reflects the new state.
                boolean enabled = button.isEnabled();
                AppHelpers.styleImageButton(button, alpha, colors, listener, enabled, label);
                return result;
            }
            default: {
                ImageButton button = (ImageButton) v1;
                ThemeColors colors = (ThemeColors) v2;
                boolean enabled = button.isEnabled();
                AppHelpers.styleImageButton(button, alpha, colors, listener, enabled, label);
                return result;
            }
        }
    }
}
