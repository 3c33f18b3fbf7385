/*
 * Adapter for the size modifiers of foundation-layout (SizeKt, 1.7.6) under the R8-merged class name
 * the Java screens call: the field c = fillMaxSize(), c(m, f) = fillMaxWidth(f), e = height,
 * k = size, o = width, p = widthIn(max). Dp values come as floats.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.GroupAdapters;
import unnamed.UiModifier;

public final class b {
    private b() {}

    public static final UiModifier c = UiModifier.of(GroupAdapters.fillMaxSize(Modifier.Companion, 1.0f));

    public static UiModifier c(Modifier modifier, float fraction) {
        return UiModifier.of(GroupAdapters.fillMaxWidth(modifier, fraction));
    }

    public static UiModifier e(Modifier modifier, float height) {
        return UiModifier.of(GroupAdapters.height(modifier, height));
    }

    public static UiModifier k(Modifier modifier, float size) {
        return UiModifier.of(GroupAdapters.size(modifier, size));
    }

    public static UiModifier o(Modifier modifier, float width) {
        return UiModifier.of(GroupAdapters.width(modifier, width));
    }

    public static UiModifier p(Modifier modifier, float max) {
        return UiModifier.of(GroupAdapters.widthIn(modifier, max));
    }
}
