package unnamed;

/**
 * Whether a feature's hooks are to be installed, for this host process and these settings.
 */
public interface TriPredicate {
    /**
     * Returns a boxed Boolean, so callers that unbox it need a non-null result.
     */
    Boolean test(ReadyPathInfo readyPathInfo, SettingsSnapshot settingsSnapshot, DerivedSettings itemInfo);
}
