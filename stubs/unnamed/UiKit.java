/*
 * Adapter: material3 Button (through ComposeAdapters.button, same `$default` mask), the current
 * compound key hash, and the window-insets padding modifiers, as the video screen calls them.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class UiKit {
    private UiKit() {}

    /**
     * The elevation and border arguments are dropped and passed on as null, whatever the caller
     * gives, where material3 Button would draw with them; changed is not passed on either.
     */
    public static void button(Callback onClick, Modifier modifier, boolean enabled, CornerShape shape,
            ButtonColorSet colors, Object elevation, Object border, Object padding, ComposerState content,
            Composer composer, int changed, int mask) {
        ComposeAdapters.button(onClick, modifier, enabled, shape, colors == null ? null : (androidx.compose.material3.ButtonColors) ValueRef.unwrap(colors), null, null,
                (androidx.compose.foundation.layout.PaddingValues) padding, content, mask, composer, 0);
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static UiModifier imePadding(Modifier modifier) {
        return UiModifier.of(WindowInsetsPadding_androidKt.imePadding(modifier));
    }

    public static UiModifier systemBarsPadding(Modifier modifier) {
        return UiModifier.of(WindowInsetsPadding_androidKt.systemBarsPadding(modifier));
    }
}
