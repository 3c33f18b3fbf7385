/*
 * Holds a ValueList with start and end indexes as a copyable record. copy makes a new record
 * sharing the same list with both indexes reset to zero, while copyFrom overwrites all three
 * fields under the shared snapshot lock.
 */
package unnamed;

public final class CopyableState extends CopyableStateBase {
    public ValueList state;
    public int start;
    public int end;

    public CopyableState(ValueList stateVal) {
        state = stateVal;}

    @Override
    public final void copyFrom(CopyableStateBase other) {
        CopyableState source = (CopyableState)other;
        Object lock = SnapshotSync.lock;
        synchronized(lock) {
           other.getClass();
           this.state = source.state;
           this.start = source.start;
           this.end = source.end;
        }
    }

    @Override
    public final CopyableStateBase copy() {
        return new CopyableState(this.state);
    }
}
