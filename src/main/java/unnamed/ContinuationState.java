/*
 * Continuation for a suspended refresh on a CacheManager. When resumed, it records the result,
 * flags the call as resumed and calls refresh again with itself as the continuation.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;

public final class ContinuationState extends ContinuationBase {
    public Context context;
    public Object result;
    public int state;
    public final CacheManager owner;

    public ContinuationState(CacheManager owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspended function.
        this.state |= Integer.MIN_VALUE;
        // Passing this continuation lets refresh read the stored result and state and carry on
        // from where it suspended.
        return this.owner.refresh(null, this);
    }
}
