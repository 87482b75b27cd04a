/*
 * Yields the entries of one directory, one per call to next(), then the directory itself once, and
 * null after that. The listing is taken lazily on the first call and kept in children, with
 * childIndex marking the next entry to return.
 */
package unnamed;

import java.io.File;

public final class FileWalker extends FileStorage {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    public boolean listFailed;

    @Override
    public final File next() {
        boolean listFailed = this.listFailed;
        File root = this.root;
        // The directory is listed only once. A null listing, which File.listFiles returns for a
        // non-directory or an I/O error, sets listFailed so later calls do not list again.
        if (!listFailed && this.children == null) {
            File[] children = root.listFiles();
            this.children = children;
            if (children == null) {
                this.listFailed = true;
            }
        }

        File[] children2 = this.children;
        if (children2 != null && childIndex < children2.length) {
            return children2[childIndex++];
        } else if (rootVisited) {
            return null;
        } else {
            rootVisited = true;
            return root;
        }
    }

    public FileWalker(File file) {
        super(file);
    }
}
