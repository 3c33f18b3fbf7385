/* Adapter for compose-ui's focus-listener lambda (ui 1.7.6): a focus target and the step run when it is Inactive. */
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function0;

import unnamed.FocusTarget;

public final class InactiveFocusListener {
    public final FocusTarget target;
    public final Function0<?> onInactive;

    public InactiveFocusListener(FocusTarget target, Function0<?> onInactive) {
        this.target = target;
        this.onInactive = onInactive;
    }
}
