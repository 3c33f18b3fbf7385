/*
 * Adapter for material3 Text(String, …) (material3 1.3.1) in the form AlexOnboardingContent calls
 * it: fontFamily is passed (always its default), textAlign and onTextLayout are not; hands on to
 * ComposeAdapters.text. The weight may come as a FontWeight or a carrier of one (FontWeights),
 * unwrapped here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextComposables {
    private TextComposables() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int mask) {
        ComposeAdapters.text(text, modifier, color, fontSize, fontStyle, ValueRef.<FontWeight>unwrap(fontWeight), letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, long letterSpacing, TextDecoration decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, ComposeContext composer, int changed,
            int changed1, int mask) {
        ComposeAdapters.text(text, modifier, color, fontSize, fontStyle, ValueRef.<FontWeight>unwrap(fontWeight), letterSpacing, decoration,
                lineHeight, overflow, softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }
}
