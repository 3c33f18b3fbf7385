/*
 * Adapter for androidx.compose.runtime.Updater.set (inline in Compose runtime 1.7.6, so written out
 * here as the runtime has it) and EffectsKt.LaunchedEffect(key, block) with the arguments in the
 * order AlexActivity passes them.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {}

    /** Sets a node property when inserting or when the value changed (a LocalMap as its real map). */
    public static void updateNode(ComposeContext composer, NodeSetter setter, Object value) {
        if (value instanceof LocalMap) {
            value = ((LocalMap) value).real;
        }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void launchedEffect(ComposeContext composer, SuspendBlock block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
