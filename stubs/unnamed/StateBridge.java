/*
 * Adapter for androidx.compose.runtime.MutableState (Compose runtime 1.7.6): the state the Java
 * screens' mutableStateOf aliases hand back. It holds a real snapshot state and hands every call on
 * to it, and is each of the state alias types (StateCell, MutableValue, ReadableValue), so the
 * casts the Java files make on it hold.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBridge implements StateCell, bv1, EditableValue<Object> {
    public final MutableState<Object> real;

    public StateBridge(Object value, SnapshotMutationPolicy<Object> policy) {
        this.real = SnapshotStateKt.mutableStateOf(value, policy);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return real.component2();
    }
}
