/*
 * Adapter: a bag of R8-merged library names: the outlined "set composite key hash" step (see
 * UiCalls.keyHash), a three-part string concatenation, RectangleShape, lifecycleScope (lifecycle
 * 2.8.7) and ui Dialog (1.7.6) as the group and plans screens call them.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

public class CommonHelpers {
    CommonHelpers() {}

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        UiCalls.keyHash(hash, composer, hash2, setter);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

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
