/*
 * Adapter for androidx.compose.ui.Modifier (Compose ui 1.7.6) under the modifier types the Java
 * screens declare: UiModifier (it is one, so it is a real Modifier too), CombinableContext (the first
 * commit's modifier interface) and the shrunk es1. It carries the real modifier; fold and any hand on
 * to foldIn and any, and CombinableContext.plus (CombinedCombinable) to then.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public class ModifierRef extends UiModifier implements es1 {
    public ModifierRef(Modifier real) {
        super(real instanceof UiModifier ? ((UiModifier) real).real : real);
    }

    public static ModifierRef ref(Modifier modifier) {
        return modifier instanceof ModifierRef ? (ModifierRef) modifier : new ModifierRef(modifier);
    }

    /** The real modifier of a CombinableContext or UiModifier (Modifier.Companion for null). */
    public static Modifier real(Object modifier) {
        if (modifier == null) return Modifier.Companion;
        if (modifier instanceof UiModifier) return ((UiModifier) modifier).real;
        return (Modifier) modifier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object fold(Object value, Function2 operation) {
        return real.foldIn(value, (acc, element) -> operation.invoke(acc, element));
    }

    @Override
    public boolean any(ElementPredicate predicate) {
        return real.any(element -> predicate.invoke(element));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifier && real.equals(((UiModifier) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
