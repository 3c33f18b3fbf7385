/*
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda (runtime 1.7.6)
 * under the name LambdaFactory (see ComposableLambdas).
 */
package unnamed;

/**
 * Passes a new keyed Slot or ComposableContent to ComposerState.remember, returning its result.
 */
public final class LambdaFactory {
    private LambdaFactory() {}

    public static Slot composable(int key, Object block, Object composer) {
        return ComposerState.remember(composer, new Slot(key, true, block));
    }

    public static ComposableContent rememberLambda(int key, Object block, Object composer) {
        return ComposerState.remember(composer, new ComposableContent(key, true, block));
    }
}
