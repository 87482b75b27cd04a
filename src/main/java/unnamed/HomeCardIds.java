package unnamed;

import java.util.List;

/**
 * The host classes of the home page's save card views and recent card view models. None is known
 * for the hosts here, so the hooks on them find nothing.
 */
public final class HomeCardIds {
    /**
     * Both fields hold the same shared empty list instance.
     */
    public static final List saveCardIds = EmptyList.INSTANCE;
    public static final List recentCardIds = EmptyList.INSTANCE;
}
