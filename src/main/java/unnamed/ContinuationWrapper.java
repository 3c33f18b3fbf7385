/*
 * Keeps a continuation together with a separately supplied ExecutionContext: resumption goes
 * straight to the delegate, but getContext reports the stored context in place of the delegate's.
 * getCallerFrame returns the delegate only when it is also a CallerFrame, and null otherwise.
 */
package unnamed;

public final class ContinuationWrapper implements Continuation2, CallerFrame {
    public final ExecutionContext context;
    public final Continuation2 delegate;

    public ContinuationWrapper(Continuation2 continuation2, ExecutionContext executionContext) {
        this.delegate = continuation2;
        this.context = executionContext;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2 obj = this.delegate;
        if (obj instanceof CallerFrame) {
            return (CallerFrame) obj;
        }
        return null;
    }
}
