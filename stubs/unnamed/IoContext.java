/*
 * Adapter for kotlinx.coroutines.Dispatchers.IO (kotlinx-coroutines 1.8.1) under the name the Java files use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContext {
    private IoContext() {}

    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
