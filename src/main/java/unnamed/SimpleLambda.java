package unnamed;

/** The language menu's header item (kind 1): a title only, its click does nothing. */
public final class SimpleLambda implements sz0, Callback, ClickAction {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
