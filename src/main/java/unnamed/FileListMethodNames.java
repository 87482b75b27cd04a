package unnamed;

import java.util.Collections;
import java.util.Set;

/** Strings that mark the host's file list classes for the DexKit query; none are known for the hosts here. */
public final class FileListMethodNames {
    public static final Set<String> names = Collections.emptySet();
}
