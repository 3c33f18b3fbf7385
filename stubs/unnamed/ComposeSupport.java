/*
 * Adapter: RectangleShape, and rememberComposableLambda(key, true, block) as the video screen calls
 * it (a ComposerState, see the bridge).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static final RectShape RECTANGLE = new RectShape();

    public static ComposerState composableLambda(int key, Object block, Composer composer) {
        return new ComposerState(key, true, block);
    }
}
