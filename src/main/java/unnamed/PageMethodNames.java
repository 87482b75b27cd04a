package unnamed;

import java.util.Collections;
import java.util.Set;

/** Strings that mark the host's page classes for the DexKit page-method query; none are known for the hosts here. */
public final class PageMethodNames {
    public static final Set<String> names = Collections.emptySet();
}
