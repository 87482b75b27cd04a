/*
 * Supplier that calls Comparables.refreshDeviceFingerprintUi with the task, the two dialog holders
 * and the context captured at construction, then returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

/**
 * 对 refreshDeviceFingerprintUi 的函数引用。
 */
public final class RefreshDeviceFingerprintAction extends FunctionRef implements ObjectSupplier {

    public final SwitchTask2 task;
    public final DialogHolder firstRef;
    public final DialogHolder secondRef;
    public final Context context;

    public RefreshDeviceFingerprintAction(SwitchTask2 task, DialogHolder firstRef, DialogHolder secondRef,
                                           Context context) {
        // Arity 0 matches get, which takes no arguments; the owner class, name and JVM signature
        // describe the referenced method to the superclass.
        super(0, Comparables.class, "refreshDeviceFingerprintUi",
                "create$refreshDeviceFingerprintUi(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/internal/Ref$ObjectRef;Landroid/content/Context;)V");
        this.task = task;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.context = context;
    }

    @Override
    public final Object get() {
        Comparables.refreshDeviceFingerprintUi(task, firstRef, secondRef, context);
        return Unit.INSTANCE;
    }
}
