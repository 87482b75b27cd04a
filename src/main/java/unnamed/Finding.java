package unnamed;

import java.util.List;

/**
 * What a DexKit lookup concluded, and the evidence for it.
 */
public final class Finding {
    public final String description;
    public final List evidence;

    public Finding(String description, List evidence) {
        this.description = description;
        this.evidence = evidence;
    }
}
