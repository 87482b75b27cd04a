/*
 * Supplies a Boolean flag chosen by index. Indexes 0 to 4 read LaunchBackgroundPatcher.isEnabled
 * and any other index reads AutoDownloadBlockHooks.isEnabled. The receiver is only cast and
 * null-checked; the static method alone produces the value. MultiHooker's kind 1 branch casts the
 * result to Boolean and unboxes it.
 */
package unnamed;

public final class ValueSupplier extends FunctionRef implements ObjectSupplier {
    public final int index;

    public ValueSupplier(int arity, Object receiver, Class owner, String name, String signature, int index) {
        super(arity, receiver, owner, name, signature);
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                ((LaunchBackgroundPatcher) this.receiver).getClass();
                return Boolean.valueOf(LaunchBackgroundPatcher.isEnabled());
            case 1:
                ((LaunchBackgroundPatcher) this.receiver).getClass();
                return Boolean.valueOf(LaunchBackgroundPatcher.isEnabled());
            case 2:
                ((LaunchBackgroundPatcher) this.receiver).getClass();
                return Boolean.valueOf(LaunchBackgroundPatcher.isEnabled());
            case 3:
                ((LaunchBackgroundPatcher) this.receiver).getClass();
                return Boolean.valueOf(LaunchBackgroundPatcher.isEnabled());
            case 4:
                ((LaunchBackgroundPatcher) this.receiver).getClass();
                return Boolean.valueOf(LaunchBackgroundPatcher.isEnabled());
            default:
                ((AutoDownloadBlockHooks) this.receiver).getClass();
                return Boolean.valueOf(AutoDownloadBlockHooks.isEnabled());
        }
    }
}
