/*
 * Adapter for material3 Button / TextButton (material3 1.3.1) and foundation's statusBarsPadding /
 * navigationBarsPadding (Compose foundation 1.7.6) in the form AlexActivity calls them: Button goes
 * to ComposeAdapters.button; TextButton is called as it is, its default mask passed on.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MaterialHelpers {
    private MaterialHelpers() {}

    public static UiModifier topInsetPadding(Modifier modifier) {
        return UiModifier.wrap(WindowInsetsPadding_androidKt.statusBarsPadding(modifier));
    }

    public static UiModifier bottomInsetPadding(Modifier modifier) {
        return UiModifier.wrap(WindowInsetsPadding_androidKt.navigationBarsPadding(modifier));
    }

    @SuppressWarnings("unchecked")
    public static void button(Action0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            Object elevation, Object border, Object padding, Object content, ComposeContext composer, int changed,
            int mask) {
        // Elevation, border and padding from the caller are dropped, with null passed in their
        // place, and changed becomes 0, unlike material3's Button, which applies them.
        ComposeAdapters.button((Function0<Object>) (Function0<?>) onClick, modifier, enabled, shape,
                colors == null ? null : (androidx.compose.material3.ButtonColors) ValueRef.unwrap(colors), null, null, null,
                (Function3<Object, Object, Object, Object>) content, mask, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void textButton(Action0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColorSet colors, Object elevation, Object content, ComposeContext composer, int changed, int mask) {
        // Here too elevation is dropped and changed becomes 0.
        ButtonKt.TextButton((Function0<kotlin.Unit>) (Function0<?>) onClick, modifier, enabled, shape,
                colors == null ? null : (androidx.compose.material3.ButtonColors) ValueRef.unwrap(colors), null, null, null, null,
                (Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer,
                        ? super Integer, kotlin.Unit>) content, composer, 0, mask);
    }
}
