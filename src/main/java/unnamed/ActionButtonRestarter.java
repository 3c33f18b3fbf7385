/*
 * Holds actionButton's arguments so Compose can recompose that button on its own. Each invoke
 * calls it again with the same text, colour, click callback and stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VideoMessageActivity.actionButton: composes it again with the same arguments. */
public final class ActionButtonRestarter implements Function2<Object, Object, Object> {
    public final VideoMessageActivity activity;
    public final String text;
    public final long color;
    public final Callback onClick;
    public final int changed;

    public ActionButtonRestarter(VideoMessageActivity activity, String text, long color, Callback onClick, int changed) {
        this.activity = activity;
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke's own changed argument is ignored. The lowest bit is set on the stored flags
        // before updateChangedFlags, which forces the restarted button to recompose instead of
        // being skipped.
        activity.actionButton(text, color, onClick, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
