/*
 * Adapter for the size modifiers of androidx.compose.foundation.layout (SizeKt, foundation-layout
 * 1.7.6) under the R8-merged class name the Java screens call: fields b / c = fillMaxHeight() /
 * fillMaxSize() from the empty modifier; b = fillMaxWidth(fraction), c = fillMaxSize(), d = height,
 * j = size, n = width and o = widthIn(max) from the empty modifier; as the group screen calls them:
 * c(m, f) = fillMaxWidth(f), e = height, k = size, o(m, w) = width, p = widthIn(max). Dp values come as floats.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.MaterialAdapters;
import unnamed.ModifierRef;

public final class b {
    private b() {}

    public static final ModifierRef b = ModifierRef.ref(SizeKt.fillMaxHeight(Modifier.Companion, 1f));
    public static final ModifierRef c = ModifierRef.ref(MaterialAdapters.fillMaxSize(Modifier.Companion, 1f));

    public static ModifierRef b(Object modifier, float fraction) {
        return ModifierRef.ref(MaterialAdapters.fillMaxWidth(ModifierRef.real(modifier), fraction));
    }

    public static ModifierRef c(Object modifier) {
        return ModifierRef.ref(MaterialAdapters.fillMaxSize(ModifierRef.real(modifier), 1f));
    }

    public static ModifierRef d(Object modifier, float height) {
        return ModifierRef.ref(MaterialAdapters.height(ModifierRef.real(modifier), height));
    }

    public static ModifierRef j(Object modifier, float size) {
        return ModifierRef.ref(MaterialAdapters.size(ModifierRef.real(modifier), size));
    }

    public static ModifierRef n(float width) {
        return ModifierRef.ref(MaterialAdapters.width(Modifier.Companion, width));
    }

    public static ModifierRef o(float max) {
        return ModifierRef.ref(unnamed.GroupAdapters.widthIn(Modifier.Companion, max));
    }

    public static ModifierRef c(Object modifier, float fraction) {
        return ModifierRef.ref(MaterialAdapters.fillMaxWidth(ModifierRef.real(modifier), fraction));
    }

    public static ModifierRef e(Object modifier, float height) {
        return d(modifier, height);
    }

    public static ModifierRef k(Object modifier, float size) {
        return j(modifier, size);
    }

    public static ModifierRef o(Object modifier, float width) {
        return ModifierRef.ref(MaterialAdapters.width(ModifierRef.real(modifier), width));
    }

    public static ModifierRef p(Object modifier, float max) {
        return ModifierRef.ref(unnamed.GroupAdapters.widthIn(ModifierRef.real(modifier), max));
    }
}
