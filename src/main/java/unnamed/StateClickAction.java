/*
 * The assistant screen's clicks that ActivityAction carries out: kind 0 opens a reply's link
 * (the message is the AlexLink), kind 1 sends the text field's text and clears it.
 */
package unnamed;

public final class StateClickAction implements Action0 {
    public final Object activity;
    public final Object value;
    public final byte kind;

    public StateClickAction(Object activity, Object value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ActivityAction(activity, value, kind).invoke();
    }
}
