/*
 * A bag of library names under one class (R8 merging): foundation-layout's Arrangement.Top/Start
 * (foundation-layout 1.7.6) and kotlinx.coroutines' launch (see Builders).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {}

    public static final ValueRef topArrangement = new ValueRef(Arrangement.INSTANCE.getTop());
    public static final ValueRef startArrangement = new ValueRef(Arrangement.INSTANCE.getStart());
    public static final ValueRef COLUMN_ARRANGEMENT = topArrangement;
    public static final ValueRef ROW_ARRANGEMENT = startArrangement;

    public static StandaloneJob launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return new StandaloneJob(Builders.launch(scope, context, block, mask));
    }

    /** launch(scope, context, block) with the `$default` mask (see CoreUtils.launch). */
    public static LaunchedTask J(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return CoreUtils.launch(scope, context, block, mask);
    }
}
