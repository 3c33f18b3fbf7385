/* Adapter: RectangleShape, lifecycleScope (lifecycle 2.8.7) and ui Dialog (1.7.6) as the group screen calls them. */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    @SuppressWarnings("unchecked")
    public static void dialog(Object onDismiss, DialogOptions options, Object content, Object composer, int changed, int mask) {
        GrupeComposables.dialogWith((kotlin.jvm.functions.Function0<Object>) onDismiss, options == null ? null : options.real, content,
                ComposerBridge.unwrap(composer), 0);
    }
}
