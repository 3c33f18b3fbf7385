/*
 * Adapter for androidx.activity.compose.ComponentActivityKt.setContent (activity-compose 1.9.3):
 * the Java screens call ComposeHost.setContent(activity, content). A ComposerState goes in as it is
 * (it wraps the runtime's composer itself); any other Java block is run with a wrapped composer.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    private ComposeHost() {}

    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, Object content) {
        Function2<Composer, Integer, Unit> root = content instanceof ComposerState
                ? (Function2<Composer, Integer, Unit>) content
                : (composer, changed) -> {
                    ((Function2<Object, Object, Object>) content).invoke(ComposerBridge.wrap(composer), changed);
                    return Unit.INSTANCE;
                };
        ComponentActivityKt.setContent(activity, null, root);
    }
}
