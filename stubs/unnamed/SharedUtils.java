/*
 * Adapter for androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape (Compose UI 1.7.6) and
 * ComposableLambdaKt.rememberComposableLambda (Compose runtime 1.7.6): the Java block becomes a
 * composable lambda (ComposableBlock, see ComposerState), remembered and kept current.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class SharedUtils {
    private SharedUtils() {}

    public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

    public static ComposableBlock composableLambda(int key, Object block, ComposeContext composer) {
        return new ComposableBlock(key, true, block);
    }
}
