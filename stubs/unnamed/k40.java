/* Stands in for an R8-shrunk name of a composable slot (ComposableLambdaImpl): see ComposerState. */
package unnamed;

public class k40 extends Slot {
    public k40(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
