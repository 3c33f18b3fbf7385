/*
 * Stores every argument of one t4.c call so that call can run again with the same values. invoke
 * forwards the stored fields unchanged to t4.c, together with the composer it receives. Only the
 * two int fields are changed first, each passed through kn3.a0, and changedFlags has bit 0 set
 * before that.
 */
package unnamed;

public final class ScreenContentInvoker extends Lambda implements Function2 {
    public final sz0 controller;
    public final li0 shape;
    public final es1 listState;
    public final k40 onBack;
    public final k40 onSend;
    public final k40 onEdit;
    public final k40 onDelete;
    public final fq2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order and matches the order that invoke passes to t4.c,
     * with onBack before listState and shape just before the two flags.
     */
    public ScreenContentInvoker(sz0 controller, k40 onBack, es1 listState, k40 onSend, k40 onEdit, k40 onDelete, fq2 modifier, long containerColor, long contentColor, long borderColor, long disabledColor, li0 shape, int changedFlags, int defaultFlags) {
        super(2);
        this.controller = controller;
        this.onBack = onBack;
        this.listState = listState;
        this.onSend = onSend;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /** Calls the composable again with the captured arguments. */
    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing with 1 sets bit 0 whatever changedFlags holds: 6 becomes 7 and 7 stays 7.
        // defaultFlags gets no such bit.
        int updatedChanged = kn3.a0(this.changedFlags | 1);
        int updatedDefaults = kn3.a0(this.defaultFlags);
        t4.c(this.controller, this.onBack, this.listState, this.onSend, this.onEdit, this.onDelete, this.modifier,
                this.containerColor, this.contentColor, this.borderColor, this.disabledColor, this.shape,
                (Composer) composer, updatedChanged, updatedDefaults);
        return Unit.a;
    }
}
