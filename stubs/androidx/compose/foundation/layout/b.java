/*
 * Adapter: the shrunk names under which the Java screens call foundation-layout size modifiers:
 * fields b / c are fillMaxHeight() / fillMaxSize() started from Modifier, methods b(modifier, f) =
 * fillMaxWidth(f), c(modifier) = fillMaxSize(), d(modifier, dp) = height(dp).
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.ModifierAdapters;
import unnamed.UiModifier;

public final class b {
    private b() {}

    public static final UiModifier b = UiModifier.of(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
    public static final UiModifier c = UiModifier.of(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

    public static UiModifier b(Modifier modifier, float fraction) {
        return UiModifier.of(SizeKt.fillMaxWidth(modifier, fraction));
    }

    public static UiModifier c(Modifier modifier) {
        return UiModifier.of(SizeKt.fillMaxSize(modifier, 1.0F));
    }

    public static UiModifier d(Modifier modifier, float height) {
        return ModifierAdapters.height(modifier, height);
    }
}
