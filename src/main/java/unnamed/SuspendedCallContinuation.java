/*
 * Resumes a suspended call to SuspendHandler.handle: invokeSuspend stores the resume value in
 * result, sets the sign bit of label and calls owner.handle again with a null argument and this
 * continuation.
 */
package unnamed;

/**
 * Continuation for the suspended call.
 */
public final class SuspendedCallContinuation extends Continuation3 {
    public SuspendHandler sourceOwner;
    public Object savedArg;
    public final SuspendHandler owner;
    public int label;
    public Object result;

    public SuspendedCallContinuation(SuspendHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
