/*
 * Adapter for kotlinx.coroutines.Dispatchers.IO (kotlinx-coroutines 1.8.1) under the name
 * CallActivity reads it by.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    private DispatcherProvider() {}

    public static final TaskDispatcher dispatcher = new TaskDispatcher(Dispatchers.getIO());
}
