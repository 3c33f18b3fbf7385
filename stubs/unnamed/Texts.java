/*
 * Adapter for material3 Text (String overload, material3 1.3.1) as the Java screens call it: hands
 * on to ComposeAdapters.text with the same `$default` mask (the changed flags are re-derived there).
 * Modifier, font weight and the other library values may come wrapped (ModifierRef, ValueRef,
 * FontWeightValue): they are unwrapped here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class Texts {
    private Texts() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1,
            int mask) {
        ComposeAdapters.text(text, modifier == null ? null : ModifierRef.real(modifier), color, fontSize,
                (FontStyle) ValueRef.unwrap(fontStyle), (FontWeight) ValueRef.unwrap(fontWeight), letterSpacing,
                (TextDecoration) ValueRef.unwrap(decoration), lineHeight, overflow, softWrap, maxLines, minLines,
                (TextStyle) ValueRef.unwrap(style), mask, (Composer) composer, 0, 0);
    }



    public static void text(String text, Modifier modifier, long color, long fontSize, FontSlant fontStyle, FontWeights fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int mask) {
        ComposeAdapters.text(text, modifier, color, fontSize, fontStyle == null ? null : fontStyle.real,
                fontWeight == null ? null : fontWeight.real, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                mask | (1 << 8) | (1 << 16), ComposerBridge.unwrap(composer), 0, 0);
    }

    /** Plain concatenation of three strings (kotlin's string template). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
