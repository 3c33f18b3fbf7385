/*
 * Creates rd2 records for a value through a, flagging whether the value is null. Kind 0 also
 * passes oi2.Y and true; every other kind passes null and false.
 */
package unnamed;

public final class RequestFactory extends od2 {
    public final byte kind;

    public RequestFactory(o01 adapter, byte kind) {
        super(adapter);
        this.kind = kind;
    }

    @Override
    public final rd2 a(Object obj) {
        return switch (kind) {
            case 0 -> {
                rd2 request;
                request = new rd2(this, obj, obj == null, oi2.Y, true);
                yield request;
            }
            default -> new rd2(this, obj, obj == null, null, false);
        };
    }
}
