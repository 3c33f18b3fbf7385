/*
 * Continuation whose resume step stores the incoming result, sets the top bit of label while
 * keeping its other bits, and returns what delay.b gives for zero and itself.
 */
package unnamed;

public final class DelayResumeContinuation extends Continuation3 {

    public Object result;
    public int label;

    public final ow1 delay;

    public DelayResumeContinuation(final ow1 delay, Continuation3 completion) {
        super(completion);
        this.delay = delay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delay.b(0L, this);
    }
}
