package unnamed;

/** A group chat menu item that asks first (kind 0 clear the history, 1 leave): the menu closes, its dialog opens. */
public final class AskFirstMenuAction implements sz0, Callback, ClickAction {
    public final bv1 menu;
    public final bv1 dialog;
    public final byte kind;

    public AskFirstMenuAction(bv1 menu, bv1 dialog, byte kind) {
        this.menu = menu;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        dialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
