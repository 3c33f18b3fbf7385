/*
 * Adapter for the state mutableStateOf makes (Compose runtime 1.7.6): the runtime's own state
 * object is internal, so this holds one and hands reads and writes on to it (reads are tracked by
 * the real state, so recomposition works as usual).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class SnapshotState implements MutableValue, LoadingState {
    public final MutableState real;

    public SnapshotState(MutableState real) {
        this.real = real;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1 component2() { return real.component2(); }
}
