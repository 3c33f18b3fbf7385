/*
 * kotlin.coroutines.Continuation (kotlin-stdlib) under the name the Java coroutine bodies take it by
 * (LoadContentTask, ContinuationWrapper…). of() hands a plain Continuation on as a Continuation2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Continuation2 extends Continuation<Object> {

    @SuppressWarnings("unchecked")
    static Continuation2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
