/*
 * Sends module messages to logcat and, while detailed logging is on, to a file through LogStore,
 * which it can also export as a zip or summarize. It also keeps the running hook object and host
 * package name in static fields. Its reflection lookups walk a class and its superclasses, make
 * what they find accessible and turn any failure into null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.xiyunmn.puredupan.hook.MainHook;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * MainHook's static side: the running module and its host package, the module's log, and the
 * reflection helpers the hooks share. Each lookup gives null on a miss.
 */
public final class HookLog {
    public static MainHook mainHook;
    public static String hostPackageName;

    public static void info(String message) {
        write(Log.INFO, message);
    }

    public static void debug(String message) {
        write(Log.DEBUG, message);
    }

    public static void warn(String message) {
        write(Log.WARN, message);
    }

    public static void error(String message) {
        write(Log.ERROR, message);
    }

    public static void logThrowable(Throwable error) {
        write(Log.ERROR, Log.getStackTraceString(error));
    }

    /**
     * Every message goes to logcat under one tag; String.valueOf turns a null message into the
     * text null.
     */
    private static void write(int priority, String message) {
        Log.println(priority, "ModuleHook", String.valueOf(message));
        Context context = AppConfig.appContext;
        // The file copy needs both a context and loaded settings, and is made only while detailed
        // logging is on.
        if (context != null && AppConfig.settings != null && AppConfig.settings.isDetailedLoggingEnabled) {
            // The letter comes from the priority's offset from VERBOSE: ERROR is 6, minus 2 gives
            // index 4, which is 'E'.
            LogStore.append(context, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " "
                    + "VDIWE".charAt(priority - Log.VERBOSE) + " " + message);
        }
    }

    public static String logPath(Context context) {
        return LogStore.logFile(context).getAbsolutePath();
    }

    /** Writes the log as a zip holding the one log file. */
    public static void writeLogs(Context context, OutputStream output) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(output);
        zip.putNextEntry(new ZipEntry("module.log"));
        // Entries are read under LogStore.LOCK, the same lock getLogSummary takes.
        synchronized (LogStore.LOCK) {
            for (Object line : LogStore.loadEntries(context)) {
                zip.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        zip.closeEntry();
        // finish completes the zip without closing output, which stays the caller's to close.
        zip.finish();
    }

    public static String getLogSummary(Context context) {
        synchronized (LogStore.LOCK) {
            File file = LogStore.logFile(context);
            // Gives an empty string when no log file exists, otherwise the path, the entry count
            // and the size in bytes.
            return file.isFile() ? "\u65e5\u5fd7\u6587\u4ef6\uff1a" + file.getAbsolutePath() + "\n" + LogStore.loadEntries(context).size()
                    + " \u884c\uff0c" + file.length() + " \u5b57\u8282" : "";
        }
    }

    public static Class findClass(ClassLoader loader, String name) {
        try {
            // Passing false loads the class without running its static initializers; catching
            // Throwable also turns linkage errors into null.
            return Class.forName(name, false, loader);
        } catch (Throwable e) {
            return null;
        }
    }

    /** A method of the class or of a superclass, with exactly these parameter types. */
    public static Method findMethod(Class owner, String name, Class... parameterTypes) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            Method method = findDeclaredMethod(c, name, parameterTypes);
            if (method != null) {
                return method;
            }
        }
        return null;
    }

    public static Method findDeclaredMethod(Class owner, String name, Class... parameterTypes) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }

    public static Field findField(Class owner, String name) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    public static Object getFieldValue(Object target, String name) throws IllegalAccessException {
        // Expects the field to exist: on a miss findField gives null and this call throws
        // NullPointerException.
        return findField(target.getClass(), name).get(target);
    }

    /** Calls the first method of that name and argument count that takes these arguments. */
    public static Object callMethod(Object target, String name, Object... args) throws Exception {
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        // Matching is by name and argument count only; when the parameter types
                        // refuse the arguments, invoke throws IllegalArgumentException and the
                        // next candidate is tried.
                        return method.invoke(target, args);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        }
        // Example: callMethod(x, "set", 5) with no one-argument set that accepts 5 ends here with
        // the message set[5].
        throw new NoSuchMethodException(name + Arrays.toString(args));
    }
}
