/* Adapter: ui-unit sp (a packed TextUnit, 1.7.6) and a drawable shown as a square icon. */
package unnamed;

public final class SizeUnits {
    private SizeUnits() {}

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static void drawableIcon(int id, float size, Object composer, int changed, int mask) {
        GrupeComposables.drawableIcon(id, size, ComposerBridge.unwrap(composer), 0);
    }
}
