package unnamed;

/** Opens (kinds 10, 16) or closes (kinds 11, 17) a menu or dialog held in a boolean state. */
public final class ShowHideAction implements sz0, Callback, ClickAction {
    public final bv1 state;
    public final byte kind;

    public ShowHideAction(bv1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 10 || kind == 16);
        return kotlin.Unit.INSTANCE;
    }
}
