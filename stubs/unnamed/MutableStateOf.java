/* Adapter for androidx.compose.ui.graphics.ColorKt.Color(long) (ui-graphics 1.7.6) under the name MutableStateOf. */
package unnamed;

public final class MutableStateOf {
    private MutableStateOf() {}

    public static long color(long argb) {
        return TextSizes.color(argb);
    }

    public static StateRef mutableStateOf(Object value, Object policy) {
        return StateRef.of(value, policy);
    }

    /** ColorKt.Color(long): an ARGB long as a packed Compose colour. */
    public static long colorFromLong(long argb) {
        return TextSizes.color(argb);
    }
}
