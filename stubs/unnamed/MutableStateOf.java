/* Adapter for androidx.compose.ui.graphics.ColorKt.Color(long) (ui-graphics 1.7.6) under the name MutableStateOf. */
package unnamed;

public final class MutableStateOf {
    private MutableStateOf() {}

    public static long color(long argb) {
        return TextSizes.color(argb);
    }
}
