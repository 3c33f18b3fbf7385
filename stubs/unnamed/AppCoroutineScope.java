/*
 * Adapter for kotlinx.coroutines.GlobalScope (kotlinx-coroutines 1.8.1) under the name CallActivity
 * launches its hang-up requests on: work that outlives the screen.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class AppCoroutineScope implements CoroutineScope {
    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();

    private AppCoroutineScope() {}

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
