/*
 * Restart blocks of the assistant screen's composables; kind 0 re-runs AlexActivity.MessageBubble
 * for its message with the changed flags it was composed with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.AlexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final AlexActivity activity;
    public final Object value;

    public RestartLambda(byte kind, int changed, AlexActivity activity, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        activity.MessageBubble((ChatMessage) value, (ComposeContext) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
