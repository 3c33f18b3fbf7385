/*
 * Resumes GroupStore.load: invokeSuspend stores the resumed value, sets the label's sign bit and
 * calls load again with two nulls and this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
  public final GroupStore owner;

  public Object result;

  public int label;

  public GroupStore delegate;

  public SuspendingContinuation(GroupStore groupStore, BaseContinuation baseContinuation) {
    super(baseContinuation);
    this.owner = groupStore;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= (Integer.MIN_VALUE);
    return owner.load(null, null, this);
  }
}
