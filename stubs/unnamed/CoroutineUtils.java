/*
 * Adapter for material3 Button / TextButton / OutlinedButton and foundation Image under the bag
 * name CoroutineUtils (ActivityContentLambda2, ContentLambda), R8-trimmed arities with the
 * $default masks kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

public class CoroutineUtils {
    CoroutineUtils() {}

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Object composer, int changed, int mask) {
        // Shape, elevation, border, padding and changed are not passed on, so a caller's values
        // for them have no effect, unlike material3 Button, which applies them.
        UiCalls.button(onClick, modifier, enabled, colors, content, composer, mask);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Object composer, int changed, int mask) {
        UiCalls.button(onClick, modifier, enabled, colors, content, composer, mask);
    }

    /** TextButton in the same trimmed form, as GroupsDialogLambda calls it under this name. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int mask) {
        UiCalls.textButton(onClick, modifier, enabled, content, composer, mask);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int mask) {
        // Shape, colors, elevation and changed are dropped here, unlike material3 TextButton,
        // which applies them.
        UiCalls.textButton(onClick, modifier, enabled, content, composer, mask);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int mask) {
        UiCalls.outlinedButton(onClick, modifier, enabled, content, composer, mask);
    }

    public static void image(ImagePainter painter, String description, Object modifier, Object alignment,
            Object scale, float alpha, Object composer, int changed, int mask) {
        MaterialAdapters.image(MaterialAdapters.bitmapPainter(painter.image.bitmap, painter.filtered), description,
                ModifierRef.real(modifier), (Alignment) ValueRef.unwrap(alignment), (ContentScale) scale, alpha,
                (Composer) composer, 0);
    }

    /** CoroutineScope(context). */
    /** CoroutineScope(context), as the scope type SpeechCaptionController and FontResolver keep. */
    public static CoroutineScopeRef scopeOf(kotlin.coroutines.CoroutineContext context) {
        return new ContextScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** Logger.w / Logger.d (camera-core's log helpers). */
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
