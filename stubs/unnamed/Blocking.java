/*
 * Adapter for kotlinx.coroutines.BuildersKt.runBlocking (kotlinx-coroutines 1.8.1): runs a suspend
 * block on the given context and waits for its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class Blocking {
    private Blocking() {}

    /** As from Kotlin: an interrupt while waiting comes out as the InterruptedException, undeclared. */
    @SuppressWarnings("unchecked")
    public static Object run(CoroutineContext context, Object block) {
        try {
            return BuildersKt.runBlocking(context,
                    (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block);
        } catch (InterruptedException e) {
            throw Blocking.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
