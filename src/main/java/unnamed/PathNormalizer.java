package unnamed;

/**
 * Relative paths as the redirect uses them: no empty segments, no "." or "..", no leading or
 * trailing slash; "" for none.
 */
public final class PathNormalizer {
    public static String normalize(String path) {
        if (path == null) {
            return "";
        }
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.replace('\\', '/').split("/")) {
            if (!segment.isEmpty() && !segment.equals(".") && !segment.equals("..")) {
                normalized.append(normalized.length() == 0 ? "" : "/").append(segment);
            }
        }
        return normalized.toString();
    }

    /** The last segment, the file's own name. */
    public static String normalizeName(String path) {
        return StringUtils.substringAfterLast(normalize(path), '/', normalize(path));
    }

    /** A path on the shared storage as a path below its root; any other path normalized. */
    public static String resolveParent(String path) {
        String relative = path != null ? SharedStoragePaths.toRelativePath(path) : null;
        return normalize(relative != null ? relative : path);
    }
}
