/*
 * Enumerates five lifecycle states: IDLE, SCHEDULED, OBSERVING, COMPLETE and TERMINAL.
 */
package unnamed;

public enum LifecycleState {
    IDLE,
    SCHEDULED,
    OBSERVING,
    COMPLETE,
    TERMINAL
}
