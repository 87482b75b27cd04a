/*
 * Returns the root first, then its direct children one per call, and null once they run out. The
 * directory is listed on the second call.
 */
package unnamed;

import java.io.File;

/** 先返回根目录，再依次返回其直接子项（子项列表只读取一次） */
public final class FileTreeIterator extends FileStorage {

    public boolean started;
    public File[] children;
    public int index;

    public FileTreeIterator(File root) {
        super(root);
    }

    @Override
    public final File next() {
        if (!started) {
            started = true;
            return root;
        }
        if (children != null && index >= children.length) {
            return null;
        }
        if (children == null) {
            // listFiles returns null for a non-directory or on an I/O error; a plain file
            // therefore yields just the root and then null, and every later call lists again.
            children = root.listFiles();
            if (children == null || children.length == 0) {
                return null;
            }
        }
        return children[index++];
    }
}
