/*
 * Adapter for the padding modifiers and values of foundation-layout (PaddingKt, 1.7.6) under the
 * R8-merged class name the Java screens call: f = padding(all), g = padding(h, v), h = padding(h, v)
 * with its mask, i = padding(start, top, end, bottom) with its mask (a set bit: that side takes the
 * default 0), a = PaddingValues(horizontal, vertical) with its mask (the one value the call passes
 * is the side not defaulted). Dp values come as floats.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.GroupAdapters;
import unnamed.UiModifier;

public final class a {
    private a() {}

    public static UiModifier f(Modifier modifier, float all) {
        return UiModifier.of(GroupAdapters.padding(modifier, all));
    }

    public static UiModifier g(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of(GroupAdapters.padding(modifier, horizontal, vertical));
    }

    public static UiModifier h(Modifier modifier, float horizontal, float vertical, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier i(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiModifier.of(GroupAdapters.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public static PaddingValues a(int mask, float value) {
        return (mask & 2) != 0 ? GroupAdapters.paddingValues(value, 0f) : GroupAdapters.paddingValues(0f, value);
    }
}
