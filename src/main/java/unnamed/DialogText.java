package unnamed;

/** A dialog's title (2) or text (3); for an order (the plans screen's payment dialog) its ref, amount, package and buyer. */
public final class DialogText implements Callback2 {
    private final String text;

    public DialogText(String text, byte kind) {
        this.text = text;
    }

    public DialogText(org.json.JSONObject order, byte kind) {
        this(order.optString("ref") + " · " + order.optInt("rsd") + " RSD · " + order.optString("name") + "\n"
                + order.optString("buyer") + " · " + order.optString("email"), kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GrupeUi.dialogText(text, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
