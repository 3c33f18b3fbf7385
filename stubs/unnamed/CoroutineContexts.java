/*
 * Adapter for kotlinx.coroutines.Dispatchers (kotlinx-coroutines 1.8.1): `dispatcher` is the IO
 * dispatcher the receivers' network work runs on; `background` is the same, as CallActivity names it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContexts {
    private CoroutineContexts() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher background = dispatcher;
}
