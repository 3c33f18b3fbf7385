/*
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda (runtime 1.7.6)
 * under the name lo1 (see ComposableLambdas): remembered, taking the new block on recomposition.
 */
package unnamed;

public final class lo1 {
    private lo1() {}

    public static Slot E(int key, Object block, Object composer) {
        return ComposerState.remember(composer, new Slot(key, true, block));
    }
}
