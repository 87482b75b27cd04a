/*
 * Snapshot of a HookPlanHostContext: three of its fields are copied once at construction, while
 * the feature-key lookup reads through to the context on every call.
 */
package unnamed;

public final class ReadyPathInfo {
    public final boolean cacheable;
    public final boolean exportable;
    public final HookPlanHostContext source;
    public final String rootPath;

    public ReadyPathInfo(HookPlanHostContext hookPlanHostContext) {
        this.source = hookPlanHostContext;
        this.rootPath = hookPlanHostContext.hostId;
        this.cacheable = hookPlanHostContext.isMain;
        this.exportable = hookPlanHostContext.oemPushHookEnabled;
    }

    public final boolean isListed(String key) {
        // A null key throws NullPointerException here, before the lookup.
        key.getClass();
        return this.source.availableFeatureKeys.contains(key);
    }
}
