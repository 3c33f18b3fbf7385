package unnamed;

/** Raises a dialog's flag: 12 the new invite code, 13 the new group, 14 joining by code. */
public final class StateToggleLambda implements sz0, Callback, ClickAction {
    public final androidx.compose.runtime.MutableState<Object> state;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public StateToggleLambda(Object state, byte kind) {
        this.state = (androidx.compose.runtime.MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
