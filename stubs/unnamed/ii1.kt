// Stands in for an R8-shrunk name: ii1 is foundation's LazyListState (ListState carries one), and
// ii1.f(state, index) its animateScrollToItem(index) (AuthFlowCoroutine cases 3, 10 and 24).
package unnamed

import androidx.compose.foundation.lazy.LazyListState

interface ii1 {
    fun lazyListState(): LazyListState

    companion object {
        suspend fun f(state: ii1, index: Int) = state.lazyListState().animateScrollToItem(index)
    }
}
