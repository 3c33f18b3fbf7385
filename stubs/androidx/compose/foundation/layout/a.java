/*
 * Adapter for the padding and aspect-ratio modifiers of androidx.compose.foundation.layout
 * (foundation-layout 1.7.6) under the R8-merged class name the Java screens call: f = padding(all),
 * g = padding(h, v), h = padding(h, v) with its $default mask, i = padding(start, top, end, bottom)
 * with its mask (a set bit means that side takes the default 0), d = aspectRatio(ratio,
 * matchHeightConstraintsFirst), a = PaddingValues(horizontal, vertical) with its mask (the one value
 * the call passes is the side not defaulted). Dp values come as floats.
 */
package androidx.compose.foundation.layout;

import unnamed.MaterialAdapters;
import unnamed.ModifierRef;

public final class a {
    private a() {}

    public static ModifierRef f(Object modifier, float all) {
        return ModifierRef.ref(MaterialAdapters.padding(ModifierRef.real(modifier), all));
    }

    public static ModifierRef g(Object modifier, float horizontal, float vertical) {
        return ModifierRef.ref(MaterialAdapters.padding(ModifierRef.real(modifier), horizontal, vertical));
    }

    public static ModifierRef h(Object modifier, float horizontal, float vertical, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static ModifierRef i(Object modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierRef.ref(MaterialAdapters.padding(ModifierRef.real(modifier), (mask & 1) != 0 ? 0f : start,
                (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public static ModifierRef d(Object modifier, float ratio, boolean matchHeightFirst) {
        return ModifierRef.ref(AspectRatioKt.aspectRatio(ModifierRef.real(modifier), ratio, matchHeightFirst));
    }

    public static PaddingValues a(int mask, float value) {
        return (mask & 2) != 0 ? unnamed.GroupAdapters.paddingValues(value, 0f) : unnamed.GroupAdapters.paddingValues(0f, value);
    }
}
