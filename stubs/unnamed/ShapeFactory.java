/*
 * Adapter for foundation's RoundedCornerShape (foundation 1.7.6) under the name PaketiActivity
 * calls: rounded(all) and roundedCorners(bottomStart, bottomEnd) for the header under the status bar.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ShapeFactory {
    private ShapeFactory() {}

    public static Shape rounded(float dp) {
        return MaterialAdapters.rounded(dp);
    }

    public static Shape roundedCorners(float bottomStart, float bottomEnd) {
        return MaterialAdapters.roundedBottom(bottomStart, bottomEnd);
    }
}
