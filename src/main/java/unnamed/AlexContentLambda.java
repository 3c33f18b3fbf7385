/*
 * The assistant screen's content as a composable function of (composer, changed): made with a byte
 * it is the root content setContent composes; made with the screen's changed flags it is the
 * restart block of AlexActivity.Content, re-running it with those flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.AlexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlexContentLambda implements Function2<Object, Object, Object> {
    public final AlexActivity activity;
    public final int changed;
    public final boolean restart;

    public AlexContentLambda(AlexActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
        this.restart = true;
    }

    public AlexContentLambda(AlexActivity activity, byte kind) {
        this.activity = activity;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        if (restart) {
            activity.Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        } else if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            activity.Content(0, composer);
        }
        return Unit.INSTANCE;
    }
}
