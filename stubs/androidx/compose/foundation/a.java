/*
 * Adapter for the foundation modifiers (Compose foundation 1.7.6) under the R8-merged class name
 * the Java screens call: b = background(color, shape), a = background(brush, shape, alpha) with its
 * mask, f = clickable(enabled, onClickLabel, role, onClick) with its mask (bit 0 enabled, bit 1
 * label), h = combinedClickable(onClickLabel, onLongClick, onDoubleClick, onClick) with its mask
 * (bit 1 label).
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import unnamed.GroupAdapters;
import unnamed.UiModifier;

@SuppressWarnings("unchecked")
public final class a {
    private a() {}

    public static UiModifier b(Modifier modifier, long color, Shape shape) {
        return UiModifier.of(GroupAdapters.background(modifier, color, shape));
    }

    public static UiModifier a(Modifier modifier, Brush brush, Shape shape, int mask) {
        return UiModifier.of(GroupAdapters.background(modifier, brush, (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape));
    }

    public static UiModifier f(Modifier modifier, boolean enabled, String label, Object onClick, int mask) {
        return UiModifier.of(GroupAdapters.clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : label,
                (Function0<Object>) onClick));
    }

    public static UiModifier h(Modifier modifier, String label, Object onLongClick, Object onDoubleClick, Object onClick, int mask) {
        return UiModifier.of(GroupAdapters.combinedClickable(modifier, (mask & 2) != 0 ? null : label, (Function0<Object>) onLongClick,
                (Function0<Object>) onDoubleClick, (Function0<Object>) onClick));
    }
}
