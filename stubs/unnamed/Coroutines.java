/*
 * Adapter for kotlinx.coroutines' launch (kotlinx-coroutines 1.8.1; see Builders) under the bag name
 * the Java files call it by.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {}

    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Builders.launch(scope, context, block, mask);
    }
}
