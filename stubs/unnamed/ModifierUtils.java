/*
 * A bag of library names under one class (R8 merging): foundation's verticalScroll and
 * rememberScrollState (foundation 1.7.6), and an activity-result callback (new ModifierUtils(kind))
 * for the launcher PaketiActivity registers but never launches.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

public final class ModifierUtils implements ActivityResultCallback<Object> {
    public final byte kind;

    public ModifierUtils(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }

    public static ModifierRef verticalScroll(Object modifier, ScrollState state) {
        return ModifierRef.ref(MaterialAdapters.verticalScroll(ModifierRef.real(modifier), state));
    }

    public static ScrollState rememberScroll(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }
}
