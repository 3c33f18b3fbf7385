/*
 * Snapshot record holding one mutable value; copy builds a new holder with the same value, while
 * copyFrom casts other to ValueHolder and takes its value.
 */
package unnamed;

/**
 * Holds a single (mutable) value.
 */
public final class ValueHolder extends SnapshotRecord {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        value = ((ValueHolder)other).value;
    }

    @Override
    public final SnapshotRecord copy() {
        return new ValueHolder(value);
    }
}
