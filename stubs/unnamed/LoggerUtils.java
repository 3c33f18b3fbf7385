/*
 * Adapter for androidx.compose.ui.unit.TextUnitKt.getSp(int) (ui-unit 1.7.6) under the name
 * LoggerUtils.sp: the packed TextUnit long.
 */
package unnamed;

public final class LoggerUtils {
    private LoggerUtils() {}

    public static long sp(int value) {
        return UiCalls.sp(value);
    }
}
