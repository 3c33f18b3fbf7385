/*
 * Adapter for foundation-layout's RowScope.weight(1f) (foundation-layout 1.7.6) from the empty
 * modifier, under the name RowScopeHelper.itemModifier.
 */
package unnamed;

public final class RowScopeHelper {
    private RowScopeHelper() {}

    public static ModifierRef itemModifier() {
        return ModifierRef.wrap(UiCalls.rowWeight(androidx.compose.ui.Modifier.Companion, 1f));
    }
}
