/*
 * Adapter for androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState (Compose
 * foundation 1.7.6): the remembered state, in a holder that is remembered with it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class ListStates {
    private ListStates() {}

    public static ListState remember(ComposeContext composer) {
        LazyListState state = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        Object held = composer.rememberedValue();
        if (held == ComposerConstants.EMPTY || ((ListState) held).real != state) {
            held = new ListState(state);
            composer.updateRememberedValue(held);
        }
        return (ListState) held;
    }
}
