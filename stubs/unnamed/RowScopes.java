/*
 * Adapter for foundation-layout's RowScope.weight(1f) (foundation-layout 1.7.6) from the empty
 * modifier, under the name RowScopes.weighted.
 */
package unnamed;

public final class RowScopes {
    private RowScopes() {}

    public static ModifierRef weighted() {
        return ModifierRef.ref(UiCalls.rowWeight(androidx.compose.ui.Modifier.Companion, 1f));
    }
}
