package unnamed;

import kotlin.Unit;

/** Opens (kind 19) or closes (kind 20) a dropdown through its expanded flag. */
public final class ToggleAction implements Callback {
    public final MutableValue state;
    public final byte kind;

    public ToggleAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 19);
        return Unit.INSTANCE;
    }
}
