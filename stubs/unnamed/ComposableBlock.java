/* Adapter: ComposableLambdaImpl (Compose runtime 1.7.6) under the name the Java screens make it by; see ComposerState. */
package unnamed;

public class ComposableBlock extends ComposerState {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
