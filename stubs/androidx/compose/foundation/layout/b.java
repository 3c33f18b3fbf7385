/*
 * Adapter for the size modifiers of androidx.compose.foundation.layout (SizeKt, foundation-layout
 * 1.7.6) under the R8-merged class name the Java screens call: b = fillMaxWidth(fraction), c =
 * fillMaxSize() (the shared FillWholeMaxSize), d = height, j = size, n = width from the empty
 * modifier. Dp values come as floats.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.MaterialAdapters;
import unnamed.ModifierRef;

public final class b {
    private b() {}

    public static final ModifierRef c = ModifierRef.of(MaterialAdapters.fillMaxSize(Modifier.Companion, 1f));

    public static ModifierRef b(Object modifier, float fraction) {
        return ModifierRef.of(MaterialAdapters.fillMaxWidth(ModifierRef.real(modifier), fraction));
    }

    public static ModifierRef d(Object modifier, float height) {
        return ModifierRef.of(MaterialAdapters.height(ModifierRef.real(modifier), height));
    }

    public static ModifierRef j(Object modifier, float size) {
        return ModifierRef.of(MaterialAdapters.size(ModifierRef.real(modifier), size));
    }

    public static ModifierRef n(float width) {
        return ModifierRef.of(MaterialAdapters.width(Modifier.Companion, width));
    }
}
