/*
 * Adapter: the composed-modifier factory of androidx.compose.foundation.layout's window-insets
 * paddings (Compose foundation 1.7.6), a (Modifier, Composer, changed) -> Modifier lambda made as
 * `new InsetsConfig(arity, kind)`. Kind 3 is the keyboard (imePadding); ModifierHelpers.withInsets
 * applies it.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class InsetsConfig extends Lambda<Modifier> implements Function3<Modifier, Object, Object, Modifier> {
    public final byte kind;

    public InsetsConfig(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Modifier invoke(Modifier modifier, Object composer, Object changed) {
        // Only the keyboard padding is made here.
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
