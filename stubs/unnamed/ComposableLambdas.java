/*
 * Adapter for androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda (runtime 1.7.6)
 * and RectangleShape (ui-graphics) under the name PaketiActivity calls: the lambda is a Slot (a
 * ComposerState), made for the key and block given.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    public static Slot composableLambda(int key, Object block, Object composer) {
        return ComposerState.remember(composer, new Slot(key, true, block));
    }

    /** The same rememberComposableLambda under the name GroupsDialogLambda calls. */
    public static Slot rememberLambda(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }
}
