/* Adapter: material3 OutlinedTextField (1.3.1) as the chat input calls it (value, onValueChange, modifier, placeholder, maxLines). */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {}

    @SuppressWarnings("unchecked")
    public static void outlined(String value, Object onChange, Modifier modifier, boolean enabled, Object readOnly, Object style,
            Object placeholder, Object label, Object leading, Object trailing, Object prefix, boolean singleLine, int maxLines, int minLines,
            Object visual, Object keyboard, Object composer, int changed, int changed1, int mask) {
        GroupAdapters.outlinedTextField(value, (Function1<Object, Object>) onChange, modifier, placeholder, maxLines,
                ComposerBridge.unwrap(composer), 0);
    }
}
