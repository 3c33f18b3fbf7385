/* Adapter/stand-in for kotlinx-coroutines / kotlin-stdlib internals: CancellableContinuationImpl (state, resumeWith): only the members the Java code uses. */
package unnamed;

public interface PendingContinuation {
    Object state();

    void resumeWith(Object result);
}
