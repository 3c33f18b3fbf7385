/* Adapter: rememberLazyListState() (foundation 1.7.6), held as a ListScrollState. */
package unnamed;

public final class ListScrollStates {
    private ListScrollStates() {}

    public static ListScrollState remember(Object composer) {
        return GrupeComposables.listScrollState(ComposerBridge.unwrap(composer), 0);
    }
}
