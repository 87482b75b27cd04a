/*
 * Static helpers used across the hook code. They join strings into log lines sent to HookLog at
 * debug, info, warn and error level, and they fold fields into the running hash used by
 * DexMethodCandidate.hashCode. Others read arguments from an Xposed call chain, set several View
 * properties at once, and release one of several Android or java.util.concurrent resource kinds.
 * The class declares no fields, so no state carries over between calls.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import io.github.libxposed.api.XposedInterface;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.luckypray.dexkit.DexKitBridge;

public abstract class CommonUtils {
    /**
     * Concatenates the four parts in order with no separator, then logs the result at info level;
     * the other logJoinedN helpers follow the same pattern for their level and part count.
     */
    public static void logJoined4Info(String left1, String left2, String left3, String right1) {
        HookLog.info(new StringBuilder(left1).append(left2).append(left3).append(right1).toString());
    }

    public static void logJoined4Warn(String left1, String left2, String left3, String right1) {
        HookLog.warn(new StringBuilder(left1).append(left2).append(left3).append(right1).toString());
    }

    /**
     * Returns the same number as a byte for 1 through 15; any other value, including 0 and
     * negatives, reaches throw null and so raises a NullPointerException.
     */
    public static byte intToByte(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
            case 15:
                return 15;
            default:
                throw null;
        }
    }

    /**
     * The parameter named multiplier is really the running hash so far, and modulus is the factor;
     * for example hashInt(5, 0, 31) gives (5 + 0) * 31 = 155.
     */
    public static int hashInt(int value, int multiplier, int modulus) {
        return (Integer.hashCode(value) + multiplier) * modulus;
    }

    public static int hashString(String value, int multiplier, int modulus) {
        return (value.hashCode() + multiplier) * modulus;
    }

    public static int hashList(List list, int multiplier, int modulus) {
        return (list.hashCode() + multiplier) * modulus;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(true, 10, 31) =
     * (1231 + 10) * 31 = 38471.
     */
    public static int hashBoolean(boolean value, int multiplier, int modulus) {
        return (Boolean.hashCode(value) + multiplier) * modulus;
    }

    /**
     * Calls f on the bridge and then constructs a new IdListTable with no arguments; nothing from
     * the bridge is passed into the returned table here.
     */
    public static IdListTable createDexSession(DexKitBridge bridge) {
        bridge.f();
        return new IdListTable();
    }

    /**
     * Reads the hooked call's argument array from the chain and hands it to CollectionUtils, which
     * does the element lookup.
     */
    public static Object getFirstArg(XposedInterface.Chain chain) {
        return CollectionUtils.first(chain.getArgs());
    }

    public static Object getArgAt(XposedInterface.Chain chain, int index) {
        return CollectionUtils.elementAt(chain.getArgs(), index);
    }

    public static String concatStrIntStrInt(String left1, int left2, String left3, int right1) {
        return new StringBuilder(left1).append(left2).append(left3).append(right1).toString();
    }

    public static String concat3(String left, String right, String tail) {
        return new StringBuilder(left).append(right).append(tail).toString();
    }

    public static String concat4(String left, String a, String b, String right) {
        return new StringBuilder(left).append(a).append(b).append(right).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder newBuilder5(String left, String a, String b, String c, String right) {
        return new StringBuilder(left).append(a).append(b).append(c).append(right);
    }

    /**
     * Checks the types in a fixed order and the first match wins, so any object that implements
     * AutoCloseable is closed through close() even if it also matches a later branch. A null
     * argument or an unlisted type matches none of the checks and throws IllegalArgumentException.
     */
    public static void closeResource(Object parser) throws java.lang.Exception {
        if (parser instanceof AutoCloseable) {
            ((AutoCloseable) parser).close();
            return;
        }
        if (parser instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) parser;
            // The shared common pool is never shut down or awaited; an already terminated executor
            // is also left alone.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    // Keep waiting until terminated; on the first interrupt force shutdown and restore the flag afterwards
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day slices, so the loop only ends once awaitTermination
                            // reports true.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (parser instanceof TypedArray) {
            ((TypedArray) parser).recycle();
            return;
        }
        if (parser instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) parser).release();
        } else {
            if (!(parser instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) parser).release();
        }
    }

    /**
     * Applies visibility, alpha, enabled and clickable in that order; visibility takes a View
     * constant such as View.VISIBLE or View.GONE.
     */
    public static void applyViewState(View view, int visibility, float alpha, boolean enabled, boolean clickable) {
        view.setVisibility(visibility);
        view.setAlpha(alpha);
        view.setEnabled(enabled);
        view.setClickable(clickable);
    }

    public static void logJoined2Warn(String left, String right) {
        HookLog.warn(new StringBuilder(left).append(right).toString());
    }

    /**
     * Writes the joined message at error level first, then passes the exception to HookLog
     * separately so that its stack is logged after the message.
     */
    public static void logErrorWithThrowable(String left, String right, Exception error) {
        HookLog.error(new StringBuilder(left).append(right).toString());
        HookLog.logThrowable(error);
    }

    public static void logJoined3Info(String left1, String left2, String right) {
        HookLog.info(new StringBuilder(left1).append(left2).append(right).toString());
    }

    public static void logJoined4Error(String left1, String left2, String left3, String right1) {
        HookLog.error(new StringBuilder(left1).append(left2).append(left3).append(right1).toString());
    }

    /**
     * The parameter names do not match every caller; DexMethodCandidate passes class name, method
     * name, return type name and parameter type list. The checks run in order, so the first null
     * argument throws NullPointerException.
     */
    public static void requireNonNullArgs(String name, String packageName, String moduleName, List command) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(packageName);
        Objects.requireNonNull(moduleName);
        Objects.requireNonNull(command);
    }

    /**
     * Appends to the caller's builder in place, so the builder keeps the added text after the
     * whole content is logged at warn level.
     */
    public static void appendAndLogWarn(StringBuilder builder, String middle) {
        builder.append(middle);
        HookLog.warn(builder.toString());
    }

    public static void appendFour(StringBuilder builder, String left, String a, String b, String right) {
        builder.append(left);
        builder.append(a);
        builder.append(b);
        builder.append(right);
    }

    public static void appendWithList(StringBuilder builder, String a, String b, List list, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(list);
        builder.append(c);
    }

    /**
     * Appends the booleans as the text true or false, giving for example "true, false)" from
     * (true, ", ", false, ")").
     */
    public static void appendBoolPair(StringBuilder builder, boolean left, String middle, boolean right, String tail) {
        builder.append(left);
        builder.append(middle);
        builder.append(right);
        builder.append(tail);
    }

    public static String joinStrings3(String a, String b, String c) {
        return a + b + c;
    }

    public static void logJoined2Debug(String left, String right) {
        HookLog.debug(new StringBuilder(left).append(right).toString());
    }

    public static void logJoined4Debug(String left1, String left2, String left3, String right1) {
        HookLog.debug(new StringBuilder(left1).append(left2).append(left3).append(right1).toString());
    }

    public static void logJoined2Info(String left, String right) {
        HookLog.info(new StringBuilder(left).append(right).toString());
    }
}
