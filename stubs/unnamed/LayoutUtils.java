/*
 * Adapter: Updater.set (Compose runtime 1.7.6) with the screen's held values, Arrangement.Start/Top
 * (foundation-layout 1.7.6), the border modifier and an ARGB colour as a packed Color.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

public final class LayoutUtils {
    private LayoutUtils() {}

    public static final HorizontalArrangement horizontalStart = new HorizontalArrangement(Arrangement.INSTANCE.getStart());
    public static final VerticalArrangement verticalTop = new ValueRef(Arrangement.INSTANCE.getTop());

    /** The node setter runs when the value is new or changed. */
    public static void set(Object composer, NodeSetter setter, Object value) {
        Object v = ValueRef.unwrap(value);
        Composer c = ComposerBridge.unwrap(composer);
        if (c.getInserting() || !UiUtils.areEqual(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, setter);
        }
    }

    public static UiModifier border(Modifier modifier, float width, long color, Shape shape) {
        return UiModifier.of(GroupAdapters.border(modifier, width, color, shape));
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
