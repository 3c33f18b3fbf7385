/*
 * Continuation for the owner's suspending speak call. On resume it stores the result, sets the
 * sign bit of label and calls speak again with itself, so speak can pick up from its saved state.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation3
{
    public Language item;
    public Object result;
    public int label;
    public String name;
    public final TtsHelper owner;
    
    public SuspendStateMachine(final TtsHelper owner, final Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.speak(null, null, this);
    }
}
