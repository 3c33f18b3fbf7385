/* Adapter: material3 LinearProgressIndicator, determinate and indeterminate, as the video screen calls it. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Both methods ignore trackColor, strokeCap and gapSize, which material3's LinearProgressIndicator
 * applies.
 */
public final class Progress {
    private Progress() {}

    public static void determinate(Callback progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        ComposeAdapters.progress(() -> (Float) progress.invoke(), modifier, color, composer, 0);
    }

    public static void indeterminate(float gapSize, int strokeCap, int mask, long color, long trackColor,
            Composer composer, Modifier modifier) {
        ComposeAdapters.progressIndeterminate(modifier, color, composer, 0);
    }
}
