/*
 * invokeSuspend saves the resumed value and sets the sign bit of label to mark a resumption. It
 * then calls owner.run again with null and this continuation.
 */
package unnamed;

// Continuation state for a suspending call of SuspendOwner.run.

public final class SuspendOwnerContinuation extends Continuation3 {

    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
