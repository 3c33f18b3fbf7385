/*
 * Adapter for material3 Text (String overload) as the Java screens call it: hands on to
 * ComposeAdapters.text with the same `$default` mask (the changed flags are re-derived there).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextDecoration;

public final class Texts {
    private Texts() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeightValue fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1,
            int mask) {
        ComposeAdapters.text(text, modifier, color, fontSize, (FontStyle) fontStyle,
                fontWeight == null ? null : fontWeight.real, letterSpacing, (TextDecoration) decoration, lineHeight,
                overflow, softWrap, maxLines, minLines, (TextStyle) style, mask, composer, 0, 0);
    }
}
