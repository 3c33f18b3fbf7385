package unnamed;

/** A language menu item's click (kind 1 or 2, the same click): the language goes to the menu's handler and the menu closes. */
public final class ItemClickLambda implements sz0, Callback, ClickAction {
    public final kotlin.jvm.functions.Function1<Object, Object> onSelect;
    public final Language language;
    public final androidx.compose.runtime.MutableState<Object> expanded;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public ItemClickLambda(kotlin.jvm.functions.Function1<Object, Object> onSelect, Language language, Object expanded, byte kind) {
        this.onSelect = onSelect;
        this.language = language;
        this.expanded = (androidx.compose.runtime.MutableState<Object>) expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(language);
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
