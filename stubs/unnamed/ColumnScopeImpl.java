/*
 * Adapter for foundation-layout's ColumnScopeInstance (foundation-layout 1.7.6): the column scope
 * PaketiActivity hands its card content, under the scope types that content casts it to (o20,
 * Scope, ColumnContext).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;

public final class ColumnScopeImpl implements o20, Scope, ColumnContext {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() {}

    public static ModifierRef weight(Object modifier, float weight) {
        return ModifierRef.ref(UiCalls.columnWeight(ModifierRef.real(modifier), weight));
    }

    @Override
    public es1 a(Object modifier, Object alignment) {
        return align(modifier, alignment);
    }

    @Override
    public ModifierRef align(Object modifier, Object alignment) {
        return ModifierRef.ref(ColumnScopeInstance.INSTANCE.align(ModifierRef.real(modifier),
                (Alignment.Horizontal) ValueRef.unwrap(alignment)));
    }
}
