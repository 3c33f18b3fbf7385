/*
 * Adapter for kotlinx.coroutines' launch (kotlinx-coroutines 1.8.1; see Builders) under the bag name
 * the Java files call it by.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.foundation.layout.Arrangement;

public final class Coroutines {
    private Coroutines() {}

    public static StandaloneJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return new StandaloneJob(Builders.launch(scope, context, block, mask));
    }

    public static final ValueRef topArrangement = new ValueRef(Arrangement.INSTANCE.getTop());
    public static final ValueRef startArrangement = new ValueRef(Arrangement.INSTANCE.getStart());
    public static final ValueRef COLUMN_ARRANGEMENT = topArrangement;
    public static final ValueRef ROW_ARRANGEMENT = startArrangement;

    /** launch(scope, context, block) with the `$default` mask (see CoreUtils.launch). */
    public static LaunchedTask J(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return CoreUtils.launch(scope, context, block, mask);
    }

    /** Guava's Ints.saturatedCast (ByteStreamUtils grows its chunk size with it): the long clamped to the int range. */
    public static int saturatedCast(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
