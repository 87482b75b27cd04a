package unnamed;

/**
 * Keeps the host from creating its own folders in the shared storage root while the guard is on;
 * the picked folder stays open.
 */
public final class AccessGuard {
    /**
     * Blocks only a direct child of the shared root, i.e. a relative path without '/', unless that
     * child is the redirect root itself. With no redirect root set, every such child is blocked.
     */
    public static boolean isBlocked(String path, RedirectSettings settings) {
        if (!settings.rootGuard || path == null) {
            return false;
        }
        String relative = SharedStoragePaths.toRelativePath(path);
        // The root itself and deeper paths are always let through.
        if (relative == null || relative.isEmpty() || relative.contains("/")) {
            return false;
        }
        return settings.redirectRoot == null || !settings.redirectRoot.equals("/storage/emulated/0/" + relative);
    }

    public static void recordAccess(String path, String redirectRoot) {
        HookLog.info("[StorageRedirectHook] root access blocked: " + path + " (redirect root " + redirectRoot + ")");
    }
}
