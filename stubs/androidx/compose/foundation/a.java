/*
 * Adapter for androidx.compose.foundation's background and clickable modifiers (foundation 1.7.6)
 * under the R8-merged class name the Java screens call: a = background(color, shape) with the
 * colour as its packed long, c = clickable(enabled, onClickLabel, role, onClick) with its $default
 * mask (bit 0 = enabled takes true; the label and role are not passed).
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import unnamed.MaterialAdapters;
import unnamed.ModifierRef;

public final class a {
    private a() {}

    public static ModifierRef a(Object modifier, long color, Shape shape) {
        return ModifierRef.ref(MaterialAdapters.background(ModifierRef.real(modifier), color, shape));
    }

    @SuppressWarnings("unchecked")
    public static ModifierRef c(Object modifier, boolean enabled, Object label, Object onClick, int mask) {
        return ModifierRef.ref(MaterialAdapters.clickable(ModifierRef.real(modifier), (mask & 1) != 0 || enabled,
                (Function0<Object>) onClick));
    }
}
