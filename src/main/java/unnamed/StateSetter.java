/*
 * A text field's onValueChange: kind 0 writes the new text into the state it was made with.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetter implements Action1 {
    public final MutableValue state;
    public final byte kind;

    public StateSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
