/*
 * Resumes BillingManager.restorePurchases after a suspension: invokeSuspend records the resumed
 * value, marks the label and calls restorePurchases again with null and this object as its
 * continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends BaseContinuation {
  public final BillingManager owner;

  public Object result;

  public int label;

  public Iterator iterator;

  public Collection items;

  public Collector collector;

  public CollectionContinuation(BillingManager billingManager, BaseContinuation baseContinuation) {
    super(baseContinuation);
    this.owner = billingManager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit and keeps the lower bits as they were.
    this.label |= (Integer.MIN_VALUE);
    return owner.restorePurchases(null, this);
  }
}
