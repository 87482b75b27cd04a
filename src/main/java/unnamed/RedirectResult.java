package unnamed;

/**
 * Where a host download goes instead: a document under the picked folder, its legacy path, no
 * redirect at all, or why it cannot be redirected.
 */
public abstract class RedirectResult {
}
