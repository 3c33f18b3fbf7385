/* Adapter for androidx.compose.foundation.lazy.LazyListState (Compose foundation 1.7.6), a final class, under the type name AlexActivity holds it in. */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public final class ListState implements ii1 {
    public final LazyListState real;

    public ListState(LazyListState real) {
        this.real = real;
    }

    @Override
    public LazyListState lazyListState() {
        return real;
    }
}
