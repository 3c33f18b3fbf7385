/*
 * Adapter for kotlinx.coroutines.BuildersKt.launch (kotlinx-coroutines 1.8.1; hands on to Builders)
 * and androidx.compose.foundation.layout.Arrangement (Compose foundation 1.7.6), under the name
 * AlexActivity reads them from.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SharedStatics {
    private SharedStatics() {}

    public static final VerticalArrangement ARRANGE_TOP = new ValueRef(Arrangement.INSTANCE.getTop());
    public static final HorizontalArrangement ARRANGE_START = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final HorizontalArrangement ARRANGE_END = new HorizontalArrangement(Arrangement.INSTANCE.getEnd());

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return Builders.launch(scope, context, block, mask);
    }
}
