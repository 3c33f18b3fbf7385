/*
 * Adapter: the runtime/material3 functions the group screen calls under this name:
 * mutableStateOf (runtime 1.7.6), rememberComposableLambda, LaunchedEffect, Button and TextButton
 * (material3 1.3.1) with the screen's argument order and default masks.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public final class ComposeFunctions {
    private ComposeFunctions() {}

    public static SnapshotState mutableStateOf(Object value, EqualityPolicy policy) {
        return new SnapshotState(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** rememberComposableLambda(key, true, block): one ComposableBlock kept in the slot table, its block renewed. */
    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        Composer c = ComposerBridge.unwrap(composer);
        c.startReplaceGroup(key);
        Object held = c.rememberedValue();
        // A changed block gets a new ComposableBlock here; Compose updates the remembered one in
        // place.
        if (held == Composer.Companion.getEmpty() || ((ComposableBlock) held).block != block) {
            held = new ComposableBlock(key, true, block);
            c.updateRememberedValue(held);
        }
        c.endReplaceGroup();
        return (ComposableBlock) held;
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        GrupeComposables.launchedEffect(key1, key2, block, ComposerBridge.unwrap(composer), 0);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, ButtonColorSet colors, Object elevation,
            Object border, PaddingValues contentPadding, Object content, Object composer, int changed, int mask) {
        // Elevation and border are always defaulted here (bits 5, 6 forced); material3 Button
        // applies passed ones.
        ComposeAdapters.button((Function0<Object>) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape,
                colors == null ? null : (androidx.compose.material3.ButtonColors) ValueRef.unwrap(colors), null, null, contentPadding, (Function3<Object, Object, Object, Object>) content,
                mask | (1 << 5) | (1 << 6), ComposerBridge.unwrap(composer), 0);
    }

    public static void flatButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, PaddingValues contentPadding,
            Object content, Object composer, int changed, int mask) {
        // shape and colors are dropped; material3 TextButton applies them.
        GroupAdapters.textButton((Function0<Object>) onClick, modifier, enabled, contentPadding,
                (Function3<Object, Object, Object, Object>) content, mask, ComposerBridge.unwrap(composer), 0);
    }
}
