/*
 * Marker state printed as Available. Any two AvailableState instances compare equal and share one
 * constant hash, so a fresh instance matches AVAILABLE.
 */
package unnamed;

public final class AvailableState extends AppHelpers {
    public static final AvailableState AVAILABLE = new AvailableState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(-362768912);
    }

    @Override
    public final String toString() {
        return "Available";
    }
}
