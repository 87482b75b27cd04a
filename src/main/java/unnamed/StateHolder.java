/*
 * Wraps a single HostProfile in a final field, with no other behaviour.
 */
package unnamed;

public final class StateHolder {
    public final HostProfile state;

    public StateHolder(HostProfile state) {
        this.state = state;
    }
}
