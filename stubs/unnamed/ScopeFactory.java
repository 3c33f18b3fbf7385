/*
 * Adapter for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) (kotlinx-coroutines 1.8.1),
 * handed out as a ServiceScope (CoroutineScope's other name).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeFactory {
    private ScopeFactory() {}

    public static ServiceScope create(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }
}
