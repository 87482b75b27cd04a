/*
 * Mutable boxed int whose toString prints only the number, for example "3".
 */
package unnamed;

import java.io.Serializable;

/** 可变 int 引用 */
public final class MutableCounter implements Serializable {

    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
