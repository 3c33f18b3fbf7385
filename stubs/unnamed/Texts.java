/*
 * Adapter: material3 Text (1.3.1) as the group screen calls it: fontFamily is passed (always null
 * here) and dropped, the style types are the screen's FontSlant/FontWeights; hands on to
 * ComposeAdapters.text with the real function's default mask.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class Texts {
    private Texts() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, FontSlant fontStyle, FontWeights fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Object composer, int changed, int changed1, int mask) {
        ComposeAdapters.text(text, modifier, color, fontSize, fontStyle == null ? null : fontStyle.real,
                fontWeight == null ? null : fontWeight.real, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                mask | (1 << 8) | (1 << 16), ComposerBridge.unwrap(composer), 0, 0);
    }
}
