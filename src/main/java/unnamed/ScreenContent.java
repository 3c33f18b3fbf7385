package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.VideoMessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The video message screen's content: made with a kind byte it is the root setContent composes
 * (mainContent); made with the changed flags it is mainContent's restart block.
 */
public final class ScreenContent implements Function2<Object, Object, Object> {
    public final VideoMessageActivity activity;
    public final boolean restart;
    public final int changed;

    public ScreenContent(VideoMessageActivity activity, byte kind) {
        this.activity = activity;
        this.restart = false;
        this.changed = 0;
    }

    public ScreenContent(VideoMessageActivity activity, int changed) {
        this.activity = activity;
        this.restart = true;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (restart) {
            activity.mainContent(c, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        } else if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            activity.mainContent(c, 0);
        }
        return Unit.INSTANCE;
    }
}
