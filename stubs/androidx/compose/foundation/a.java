/* Adapter: the shrunk names under which the Java screens call foundation background(modifier, color, shape) and clickable(modifier, enabled, onClick). */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import unnamed.Callback;
import unnamed.ModifierAdapters;
import unnamed.UiModifier;

public final class a {
    private a() {}

    public static UiModifier a(Modifier modifier, long color, Shape shape) {
        return ModifierAdapters.background(modifier, color, shape);
    }

    /** clickable$default: the null is the label/role; the mask keeps them default. */
    public static UiModifier c(Modifier modifier, boolean enabled, Object label, Callback onClick, int mask) {
        return ModifierAdapters.clickable(modifier, enabled, onClick);
    }
}
