/*
 * Adapter for androidx.compose.runtime.MutableState (runtime 1.7.6) under the state types the Java
 * screens declare (StateCell, MutableValue, ReadableValue, LoadingState, StateHolder, unnamed.MutableState, bv1,
 * cu2, EditableValue): it hands every read and write on to a real snapshot state, so composition tracks it as usual.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateRef implements StateCell, LoadingState, StateHolder, MutableState, bv1, EditableValue<Object> {
    private final androidx.compose.runtime.MutableState<Object> real;

    private StateRef(androidx.compose.runtime.MutableState<Object> real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static StateRef of(Object value, Object policy) {
        SnapshotMutationPolicy<Object> p = policy instanceof SnapshotMutationPolicy
                ? (SnapshotMutationPolicy<Object>) policy : SnapshotStateKt.structuralEqualityPolicy();
        return new StateRef(SnapshotStateKt.mutableStateOf(value, p));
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
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return real.component2();
    }
}
