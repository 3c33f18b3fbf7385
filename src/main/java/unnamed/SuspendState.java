/*
 * Continuation frame for SuspendFlowsKt.awaitAllTasks. Resuming stores the result, sets the sign
 * bit of label, and re-enters awaitAllTasks with this frame.
 */
package unnamed;

public final class SuspendState extends Continuation3 {
    public FlowSource flow;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFlowsKt.awaitAllTasks(null, this);
    }

    public SuspendState(Continuation2 continuation) {
        super(continuation);
    }
}
