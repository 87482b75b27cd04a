package unnamed;

/**
 * Paths on the device's shared storage; an instance holds the callback that a picked path is
 * handed to.
 */
public final class SharedStoragePaths {
    public Object callback;

    /**
     * The path below the shared storage root, "" for the root itself; null for a path elsewhere.
     * Example: "/sdcard/Download/a" gives "Download/a".
     */
    public static String toRelativePath(String path) {
        // Both spellings of the shared root are tried in order, and the first match wins.
        for (String root : new String[]{"/storage/emulated/0", "/sdcard"}) {
            if (path.equals(root) || path.equals(root + "/")) {
                return "";
            }
            // The root must be followed by "/", so "/sdcardX" is not taken as inside "/sdcard".
            if (path.startsWith(root + "/")) {
                // Trailing slashes are trimmed: "/sdcard/Download/" gives "Download".
                return StringUtils.trimEnd(path.substring(root.length() + 1), '/');
            }
        }
        return null;
    }
}
