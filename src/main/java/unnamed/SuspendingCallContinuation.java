/*
 * Resumes a suspended renderThumbnail call on its owner: invokeSuspend stores the incoming result
 * and calls back in with itself as continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ByteTag owner;



    public SuspendingCallContinuation(ByteTag byteTag, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = byteTag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        ByteTag outputBuffer = this.owner;
        return outputBuffer.renderThumbnail(null, null, null, null, null, false,
        false, null, 0, this);
    }
}
