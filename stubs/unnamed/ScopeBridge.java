/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope (Compose runtime 1.7.6), the restart scope
 * composer.endRestartGroup() returns. The Java files set the scope's block as a field
 * (`scope.block = …` on a RestartScope, `scope.updateBlock = …` on a ScopeUpdate) where the real
 * scope has a private field; a field write reaches no code, so this object gives the real scope,
 * at once, a block that looks up the Java block when the runtime recomposes and runs it with a
 * wrapped composer. The scope aliases form one line of classes ending in this one, like the
 * composer aliases (see UiComposer): RestartScope and ScopeUpdate join by extending the last alias
 * and adding their field, and toRun() reads it (gd2 sets the field d of RestartScope).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeBridge extends gd2 {
    /** A block given through updateScope (Kotlin adapters call it so). */
    private Function2<? super Composer, ? super Integer, Unit> updated;

    ScopeBridge(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Object block = toRun();
            if (block != null) {
                @SuppressWarnings("unchecked")
                Function2<Object, Object, Object> run = (Function2<Object, Object, Object>) block;
                run.invoke(ComposerBridge.wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        updated = block;
    }

    /** The block the Java code gave this scope, by whichever name. */
    private Object toRun() {
        return updated != null ? updated : updateBlock != null ? updateBlock : updateScope != null ? updateScope
                : block != null ? block : d;
    }
}
