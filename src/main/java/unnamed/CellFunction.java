package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value as one cell of the evidence CSV (kind 16): a value holding the separator, a quote or a
 * line break is put in quotes, with its quotes doubled.
 */
public final class CellFunction implements Function1<Object, Object> {
    public final byte kind;

    public CellFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = String.valueOf(value);
        if (text.indexOf(';') < 0 && text.indexOf('"') < 0 && text.indexOf('\n') < 0 && text.indexOf('\r') < 0) {
            return text;
        }
        return "\"" + text.replace("\"", "\"\"") + "\"";
    }
}
