package unnamed;

/** A dialog's title (2) or text (3). */
public final class DialogText implements Callback2 {
    private final String text;

    public DialogText(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GrupeUi.dialogText(text, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
