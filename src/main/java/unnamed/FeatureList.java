package unnamed;

import java.util.ArrayList;

/**
 * A list of settings entries being built.
 */
public final class FeatureList extends ArrayList {
}
