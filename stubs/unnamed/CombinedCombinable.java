/*
 * Adapter for androidx.compose.ui.CombinedModifier: CombinableContext.plus of two modifiers, the
 * real outer.then(inner).
 */
package unnamed;

public final class CombinedCombinable extends ModifierRef {
    public CombinedCombinable(CombinableContext outer, CombinableContext inner) {
        super(ModifierRef.real(outer).then(ModifierRef.real(inner)));
    }
}
