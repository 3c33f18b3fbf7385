/*
 * Adapter for foundation-layout's RowScope.weight(1f) (foundation-layout 1.7.6) from the empty
 * modifier, under the name TextStyleDefaults.weightModifier.
 */
package unnamed;

public final class TextStyleDefaults {
    private TextStyleDefaults() {}

    public static ModifierRef weightModifier() {
        return ModifierRef.ref(UiCalls.rowWeight(androidx.compose.ui.Modifier.Companion, 1f));
    }
}
