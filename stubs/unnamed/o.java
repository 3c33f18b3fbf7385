/*
 * Adapter for AbstractComposeView's restart lambda (ui 1.7.6) under its shrunk name o: kind 3 is
 * ComposeHostView's, which recomposes the view's content with the changed flags the runtime passes on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o implements Function2<Object, Object, Object> {
    private final Object target;
    private final int changed;
    private final byte kind;

    public o(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((p) target).a(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (k50) composer);
        return Unit.INSTANCE;
    }
}
