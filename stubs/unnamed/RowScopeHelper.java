/*
 * Adapter for foundation-layout's RowScope.weight(1f) (foundation-layout 1.7.6, through
 * RowScopeInstance) from the empty modifier, under the names itemModifier() and weighted().
 */
package unnamed;

public final class RowScopeHelper {
    private RowScopeHelper() {}

    public static ModifierRef itemModifier() {
        return ModifierRef.ref(UiCalls.rowWeight(androidx.compose.ui.Modifier.Companion, 1f));
    }

    public static ModifierRef weighted() {
        return itemModifier();
    }
}
