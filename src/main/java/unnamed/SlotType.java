/*
 * Enum with two constants, STANDARD and BENEFIT_SLOT, ordinals 0 and 1.
 */
package unnamed;

public enum SlotType {
    STANDARD,
    BENEFIT_SLOT,
}
