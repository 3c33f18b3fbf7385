/*
 * Stands in for an R8-shrunk name of material3's OutlinedTextField (material3 1.3.1) in the shrunk
 * argument list the assign form calls: value, onValueChange, modifier, the label slot, singleLine,
 * maxLines and minLines (0 = the default).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class h12 {
    private h12() {}

    @SuppressWarnings("unchecked")
    public static void a(String value, Object onChange, Object modifier, boolean enabled, Object readOnly, Object label,
            Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, boolean singleLine,
            int maxLines, int minLines, Object visual, Object keyboard, Object composer, int changed, int changed1,
            int mask) {
        MaterialAdapters.outlinedTextField(value, (Function1<Object, Object>) onChange, ModifierRef.real(modifier), label,
                singleLine, singleLine ? 1 : maxLines > 0 ? maxLines : Integer.MAX_VALUE, ComposerBridge.unwrap(composer), 0);
    }
}
