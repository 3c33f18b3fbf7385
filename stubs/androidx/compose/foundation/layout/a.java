/* Adapter: the shrunk names under which the Java screens call foundation-layout padding and aspectRatio. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.ModifierAdapters;
import unnamed.UiModifier;

public final class a {
    private a() {}

    /** padding(all.dp) */
    public static UiModifier f(Modifier modifier, float all) {
        return ModifierAdapters.padding(modifier, all);
    }

    /** padding(horizontal.dp, vertical.dp) */
    public static UiModifier g(Modifier modifier, float horizontal, float vertical) {
        return ModifierAdapters.padding(modifier, horizontal, vertical);
    }

    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    public static UiModifier d(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return UiModifier.of(AspectRatioKt.aspectRatio(modifier, ratio, matchHeightFirst));
    }
}
