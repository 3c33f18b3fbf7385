/*
 * Adapter for material3 OutlinedTextField (material3 1.3.1) in the form AlexActivity calls it (the
 * shrunk argument list: enabled, two unused, placeholder, four unused, singleLine, maxLines,
 * minLines, two unused). The default mask keeps the real function's bit layout; every argument it
 * marks as default is left to the library.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class TextFields {
    private TextFields() {}

    @SuppressWarnings("unchecked")
    public static void outlinedField(String value, Action1 onValueChange, Modifier modifier, boolean enabled,
            Object a, Object b, ComposableBlock placeholder, Object c, Object d, Object e, Object f,
            boolean singleLine, int maxLines, int minLines, Object g, Object h, ComposeContext composer,
            int changed, int changed1, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1<? super String, Unit>) (Function1<?, ?>) onValueChange,
                modifier, enabled, false, null, null,
                (Function2<? super Composer, ? super Integer, Unit>) (Object) placeholder, null, null, null, null,
                null, false, null, null, null, singleLine, maxLines, minLines, null, null, null, composer, 0, 0, 0,
                mask);
    }



    @SuppressWarnings("unchecked")
    public static void outlined(String value, Object onChange, Modifier modifier, boolean enabled, Object readOnly, Object style,
            Object placeholder, Object label, Object leading, Object trailing, Object prefix, boolean singleLine, int maxLines, int minLines,
            Object visual, Object keyboard, Object composer, int changed, int changed1, int mask) {
        GroupAdapters.outlinedTextField(value, (Function1<Object, Object>) onChange, modifier, placeholder, maxLines,
                ComposerBridge.unwrap(composer), 0);
    }
}
