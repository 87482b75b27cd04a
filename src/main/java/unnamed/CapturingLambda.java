package unnamed;

import android.widget.Switch;

import java.util.Map;

/** Mode 2: whether the switch under the key is on; off when the key has none. */
public final class CapturingLambda implements Transformer {
    public final Map switches;
    public final int mode;

    public CapturingLambda(Map switches, int mode) {
        this.switches = switches;
        this.mode = mode;
    }

    @Override
    public final Object transform(Object key) {
        // A missing key and an unchecked switch both give false. The result is a boxed Boolean.
        Switch toggle = (Switch) switches.get(key);
        return toggle != null && toggle.isChecked();
    }
}
