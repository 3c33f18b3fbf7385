/*
 * Adapter for androidx.compose.ui.unit.TextUnitKt.getSp(int) (ui-unit 1.7.6) under the name
 * t7.w: the packed TextUnit long.
 */
package unnamed;

public final class t7 {
    private t7() {}

    public static long w(int value) {
        return UiCalls.sp(value);
    }
}
