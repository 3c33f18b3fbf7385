/*
 * Keeps the arguments of one optionChip call so that Compose can recompose just that chip. Compose
 * calls invoke with the new composer when the chip's scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VideoMessageActivity.optionChip. */
public final class OptionChipRestarter implements Function2<Object, Object, Object> {
    public final VideoMessageActivity activity;
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final Callback onClick;
    public final int changed;

    public OptionChipRestarter(VideoMessageActivity activity, String text, boolean selected, boolean enabled,
            Callback onClick, int changed) {
        this.activity = activity;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags used are the stored ones, with the lowest bit set and passed through
        // updateChangedFlags, and the changed value given to invoke is ignored.
        activity.optionChip(text, selected, enabled, onClick, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
