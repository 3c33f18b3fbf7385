/*
 * Runs as a composed modifier for a vertically scrolling layout driven by one ScrollState. It adds
 * scroll semantics, vertical scrollable behaviour whose direction follows the state's reverse
 * flag, and a scrolling layout element, all sharing that state.
 */
package androidx.compose.foundation;

import unnamed.CombinableContext;
import unnamed.Composer;
import unnamed.Dispatcher;
import unnamed.Logger;
import unnamed.Lambda;
import unnamed.ContentLambda2;
import unnamed.ScrollState;

public final class ScrollingLayoutLambda extends Lambda implements ContentLambda2 {
    public final ScrollState scrollState;

    public ScrollingLayoutLambda(ScrollState scrollState) {
        super(3);
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        $composer.startGroup(1478351300);

        // The semantics element is the base that scrollable wraps, and the layout element is
        // appended last. The boolean true and the null are passed through to Logger.scrollable
        // unchanged.
        CombinableContext result = Logger.scrollable(new ScrollSemanticsElement(this.scrollState), this.scrollState,
                Dispatcher.Vertical, true, null, this.scrollState.reverse, $composer)
                .plus(new ScrollingLayoutElement(this.scrollState));

        $composer.endGroup(false);
        return result;
    }
}
