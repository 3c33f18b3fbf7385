/* Alias of androidx.compose.runtime.internal.ComposableLambdaImpl (Compose runtime 1.7.6): joins ComposerState (see there). */
package unnamed;

public class ComposableBlock extends ComposerState implements Callback2, Callback3 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
