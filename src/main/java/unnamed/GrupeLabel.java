package unnamed;

/** A fixed label as a slot's content (a dialog title, or a button's content); null draws nothing. */
public final class GrupeLabel implements Callback2, Callback3 {
    private final String text;

    public GrupeLabel(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (text != null) {
            GrupeUi.label(text, ComposerBridge.unwrap(composer), 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
