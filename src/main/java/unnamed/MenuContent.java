package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The language dropdown's items (kind 4): one per offered language, "flag name"; a tap hands the
 * language to onSelect and closes the menu.
 */
public final class MenuContent implements Function3<Object, Object, Object, Object> {
    public final ValueCallback onSelect;
    public final MutableValue expanded;
    public final byte kind;

    public MenuContent(ValueCallback onSelect, MutableValue expanded, byte kind) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        for (Language language : Languages.ALL) {
            ComposeAdapters.dropdownItem(language.flag + " " + language.label, () -> {
                onSelect.invoke(language);
                expanded.setValue(false);
                return Unit.INSTANCE;
            }, c, 0);
        }
        return Unit.INSTANCE;
    }
}
