package unnamed;

import kotlin.jvm.functions.Function1;

/** A text field's onValueChange (kinds 6-8 of the assign form): the typed text goes into its state. */
public final class TextChangeAction implements tz0, Function1<Object, Object> {
    public final bv1 state;
    public final byte kind;

    public TextChangeAction(bv1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
