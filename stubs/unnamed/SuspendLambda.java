/*
 * kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib) as the Java coroutine bodies extend it:
 * their create(Object, Continuation2) is the library's create(Object, Continuation).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    protected SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, Continuation2.of(completion));
    }
}
