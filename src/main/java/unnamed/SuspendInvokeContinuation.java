/*
 * Resumes a suspended CacheManager.load call. It stores the delivered result, sets label's sign
 * bit and re-enters load with itself as the continuation. It returns the suspend marker unchanged,
 * or otherwise the value wrapped in a ResultWrapper.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CacheManager cacheManager;

    public SuspendInvokeContinuation(CacheManager cacheManager, ContinuationBase continuation) {
        super(continuation);
        this.cacheManager = cacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.cacheManager.load(null, null, null, null, this);
        if (obj == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new ResultWrapper(obj);
    }
}
