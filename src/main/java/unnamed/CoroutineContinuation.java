/*
 * Holds the state of one suspended call: invokeSuspend stores the resume value and sets the sign
 * bit of label, leaving its low bits unchanged. It then re-enters CoroutineUtils.runSuspend with
 * this continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public StateHolder owner;
    public CoroutineContinuation(Continuation2 continuation) {
        super(continuation);
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.runSuspend(null, this);
    }
}
