package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of a button (kind 3): the text at 16 sp, semi-bold, in the button's content colour. */
public final class LabelContent implements Function3<Object, Object, Object, Object> {
    public final String text;
    public final byte kind;

    public LabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    /** A plan's buy button: its price (none while the store has not given one). */
    public LabelContent(String price, Object screen, byte kind) {
        this(price == null ? "…" : price, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (((Integer) changed & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            Texts.text(text, null, 0L, TextUnits.sp(16), null, FontWeightValue.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 131030);
        }
        return Unit.INSTANCE;
    }
}
