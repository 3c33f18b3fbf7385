/*
 * Adapter for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn (Compose foundation 1.7.6) in
 * the form AlexActivity calls it; the default mask keeps the real function's bit layout.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {}

    @SuppressWarnings("unchecked")
    public static void column(int changed, int mask, Object contentPadding, Object arrangement,
            ComposeContext composer, Object alignment, Action1 content, LazyListState state, Modifier modifier,
            Object fling, boolean reverse) {
        LazyDslKt.LazyColumn(modifier, state, null, reverse, null, null, null, false,
                (Function1<? super LazyListScope, Unit>) (Function1<?, ?>) content, composer, 0, mask);
    }
}
