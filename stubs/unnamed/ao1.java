/*
 * A bag under the shrunk name ao1: foundation-layout's Arrangement.Start (b_2) and Top (d), and
 * kotlinx.coroutines' launch (J; see Builders).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ao1 {
    private ao1() {}

    public static final ValueRef b_2 = new ValueRef(Arrangement.INSTANCE.getStart());
    public static final ValueRef d = new ValueRef(Arrangement.INSTANCE.getTop());

    public static Job J(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Builders.launch(scope, context, block, mask);
    }
}
