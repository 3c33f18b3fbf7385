/*
 * Adapter for androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState (Compose
 * foundation 1.7.6) in the form AlexActivity calls it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class ListStates {
    private ListStates() {}

    public static LazyListState remember(ComposeContext composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
