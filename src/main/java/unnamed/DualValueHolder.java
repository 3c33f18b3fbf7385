/*
 * Holds two mutable Slot references, first and second, with no behavior.
 */
package unnamed;

public final class DualValueHolder {
    public Slot first;
    public Slot second;
}
