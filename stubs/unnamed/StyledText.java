/*
 * Adapter for material3 Text (String overload, material3 1.3.1) under the name ChatSetupLambda calls
 * it by: the same form as Texts.text with the font family passed, and hands on to it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class StyledText {
    private StyledText() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, FontSlant fontStyle, FontWeights fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int mask) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
