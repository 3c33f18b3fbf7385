/*
 * Adapter for kotlinx.coroutines.BuildersKt.launch (kotlinx-coroutines 1.8.1). The Java files call
 * launch(scope, context, block, mask) with the Kotlin default mask: bit 1 = default context,
 * bit 2 = default start. combine is CoroutineContext.plus.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders {
    private Builders() {}

    public static CoroutineContext combine(Job job, CoroutineContext context) {
        return job.plus(context);
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block);
    }
}
