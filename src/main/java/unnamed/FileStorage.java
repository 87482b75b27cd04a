package unnamed;

import java.io.File;

/**
 * Walks the files under root one at a time; next gives null when nothing is left.
 */
public abstract class FileStorage {
    public final File root;

    public FileStorage(File root) {
        this.root = root;
    }

    public abstract File next();
}
