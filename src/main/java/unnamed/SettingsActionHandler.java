/*
 * Transformer callback that takes a Boolean and stores it in the SkinColorAdapterHolder. It then
 * asks Comparables.refreshDeviceFingerprintUi to refresh using the switch store, both dialog
 * holders and the context, and returns Unit.
 */
package unnamed;

import android.content.Context;

public final class SettingsActionHandler implements Transformer {
    public final SkinColorAdapterHolder handler;
    public final SwitchTask2 store;
    public final DialogHolder primaryFlow;
    public final DialogHolder secondaryFlow;
    public final Context context;

    public SettingsActionHandler(SkinColorAdapterHolder skinColorAdapterHolder, SwitchTask2 switchTask2, DialogHolder dialogHolder, DialogHolder dialogHolder2, Context context) {
        this.handler = skinColorAdapterHolder;
        this.store = switchTask2;
        this.primaryFlow = dialogHolder;
        this.secondaryFlow = dialogHolder2;
        this.context = context;
    }

    @Override
    public final Object transform(Object obj) {
        // The input must be a non-null Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException.
        this.handler.setValue(((Boolean) obj).booleanValue());
        Comparables.refreshDeviceFingerprintUi(this.store, this.primaryFlow, this.secondaryFlow, this.context);
        return Unit.INSTANCE;
    }
}
