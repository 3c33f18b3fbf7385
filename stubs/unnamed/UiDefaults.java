/*
 * Adapter for androidx.compose.ui.unit.TextUnitKt.getSp(int) (ui-unit 1.7.6) under the name
 * UiDefaults.sp: the packed TextUnit long.
 */
package unnamed;

public final class UiDefaults {
    private UiDefaults() {}

    public static long sp(int value) {
        return UiCalls.sp(value);
    }

    /** The language menu's header item. */
    public static final Slot headerItem = new Slot(-31, false, new GrupeLabel("Jezik prevoda"));
}
