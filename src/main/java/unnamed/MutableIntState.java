/*
 * Holds an int in snapshot-managed state records, so reads and writes go through SnapshotManager:
 * getIntValue reads the record readable in the current snapshot, while setIntValue writes into an
 * overwritable record under the global lock and then signals the write. Boxed getValue and
 * setValue wrap these two for the MutableState interface, and parcelling stores only the current
 * int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateObjectBase implements Parcelable, SnapshotStateObject, IntStateHolder, MutableState {
    public static final Parcelable.Creator<MutableIntState> CREATOR = new IndexedParcelCreator((byte) 27);
    public IntState store;

    /**
     * Both records start out holding the same value.
     */
    public MutableIntState(int value) {
        IntState intState = new IntState(value);
        // Inside a nested snapshot a preexisting record is chained behind the current one
        if (SnapshotManager.threadSnapshot.get() != null) {
            IntState intState2 = new IntState(value);
            intState2.snapshotId = 1;
            intState.next = intState2;
        }
        this.store = intState;
    }

    @Override
    public final StateRecord getStore() {
        return this.store;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return SharedHelpers.equalityPolicy;
    }

    /**
     * Accepts a concurrent change only when the current and applied records hold the same value,
     * returning current; otherwise it returns null. For example 3 and 3 merge, 3 and 4 do not.
     */
    @Override
    public final StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        boolean equal;
        equal = ((IntState) current).value == ((IntState) applied).value;
        if (!equal) {
            return null;
        }
        return current;
    }

    @Override
    public final void setStore(StateRecord record) {
        this.store = (IntState) record;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final int getIntValue() {
        return ((IntState) SnapshotManager.readable(this.store, this)).value;
    }

    /**
     * Writing the value already in the current record does nothing, so no record is written and no
     * write is signalled.
     */
    public final void setIntValue(int value) {
        IntState intState = (IntState) SnapshotManager.current(this.store);
        if (intState.value != value) {
            IntState first = this.store;
            Snapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                IntState second = (IntState) SnapshotManager.overwritableRecord(first, this, snapshot, intState);
                second.value = value;
            }
            // The write is signalled only after the lock has been released.
            SnapshotManager.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntState) SnapshotManager.current(this.store)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the int is written; the record chain is not parcelled.
        dest.writeInt(getIntValue());
    }
}
