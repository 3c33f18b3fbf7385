/*
 * Holds the resumed result and a state label for a suspended call to Stepper.step; on resumption
 * it stores the result, sets the sign bit of label while keeping its lower bits, and re-enters
 * step on target with 0.0f and itself.
 */
package unnamed;

public final class FlowContinuation extends Continuation3 {
    public Object result;
    public int label;

    public Stepper helper;
    public final Stepper target;

    public FlowContinuation(Stepper current, Continuation3 completion) {
        super(completion);
        target = current;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return target.step(0.0f, this);
    }
}
