/*
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaImpl (runtime 1.7.6) under the name
 * PaketiActivity builds its content slots with: a ComposerState (see there).
 */
package unnamed;

public class Slot extends ComposerState {
    public Slot(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
