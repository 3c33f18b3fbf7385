/*
 * Adapter for androidx.compose.foundation's background and clickable modifiers (foundation 1.7.6)
 * under the R8-merged class name the Java screens call: a = background(color, shape) with the
 * colour as its packed long, c = clickable(enabled, onClickLabel, role, onClick) with its $default
 * mask (bit 0 = enabled takes true; the label and role are not passed); and as the group screen
 * calls them: b = background(color, shape), a = background(brush, shape, alpha) with its mask,
 * f = clickable with its mask (bit 0 enabled, bit 1 label), h = combinedClickable(onClickLabel,
 * onLongClick, onDoubleClick, onClick) with its mask (bit 1 label).
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import unnamed.GroupAdapters;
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

    public static ModifierRef b(Object modifier, long color, Shape shape) {
        return ModifierRef.ref(GroupAdapters.background(ModifierRef.real(modifier), color, shape));
    }

    public static ModifierRef a(Object modifier, Brush brush, Shape shape, int mask) {
        return ModifierRef.ref(GroupAdapters.background(ModifierRef.real(modifier), brush,
                (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape));
    }

    @SuppressWarnings("unchecked")
    public static ModifierRef f(Object modifier, boolean enabled, String label, Object onClick, int mask) {
        return ModifierRef.ref(GroupAdapters.clickable(ModifierRef.real(modifier), (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : label, (Function0<Object>) onClick));
    }

    @SuppressWarnings("unchecked")
    public static ModifierRef h(Object modifier, String label, Object onLongClick, Object onDoubleClick, Object onClick,
            int mask) {
        return ModifierRef.ref(GroupAdapters.combinedClickable(ModifierRef.real(modifier), (mask & 2) != 0 ? null : label,
                (Function0<Object>) onLongClick, (Function0<Object>) onDoubleClick, (Function0<Object>) onClick));
    }
}
