package unnamed;

import kotlin.jvm.functions.Function1;

/** The joinToString transform of one evidence row (kind: paid, active, expired, reminder): each field as a cell. */
public final class ColumnFormatter implements Function1<Object, Object> {
    public final Function1<Object, Object> cell;
    public final byte kind;

    public ColumnFormatter(Function1<Object, Object> cell, byte kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return cell.invoke(value);
    }
}
