/*
 * IllegalArgumentException whose message gives the index of an unpaired surrogate and the input
 * length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(CommonUtils.concatStrIntStrInt("Unpaired surrogate at index ", index, " of ", length));
    }
}
