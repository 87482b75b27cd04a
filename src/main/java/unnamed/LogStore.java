package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The module's log file in the host's cache folder, written while detailed logging is on.
 */
public final class LogStore {
    /**
     * One lock for all appends, so lines from different threads do not interleave; reads take no
     * lock.
     */
    public static final Object LOCK = new Object();

    public static File logFile(Context context) {
        return new File(new File(context.getCacheDir(), "module_logs"), "module.log");
    }

    public static void append(Context context, String line) {
        synchronized (LOCK) {
            File file = logFile(context);
            // Creates module_logs on first use; if that fails, the write below fails and the line
            // is dropped.
            file.getParentFile().mkdirs();
            // true opens in append mode; each call opens and closes the file.
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(line);
                writer.write('\n');
            } catch (IOException ignored) {
                // A log line that cannot be written is dropped.
            }
        }
    }

    public static List loadEntries(Context context) {
        ArrayList entries = new ArrayList();
        File file = logFile(context);
        // A missing log file gives an empty list.
        if (file.isFile()) {
            // Same default charset as the FileWriter in append, so lines read back as written.
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    entries.add(line);
                }
            } catch (IOException ignored) {
                // An unreadable log counts as empty.
            }
        }
        return entries;
    }
}
