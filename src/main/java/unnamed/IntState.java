/*
 * Snapshot state record holding one int; create copies the value into a new record, and assign
 * copies it from another IntState.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class IntState extends StateRecord {

    public int value;

    public IntState(int value) {
        this.value = value;
    }

    @Override
    public final void assign(StateRecord state) {
        state.getClass();
        this.value = ((IntState) state).value;
    }

    @Override
    public final StateRecord create() {
        return new IntState(this.value);
    }

}
