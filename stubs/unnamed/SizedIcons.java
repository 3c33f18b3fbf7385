/* Adapter: a drawable shown as a square icon of the given size (see SizeUnits.drawableIcon), under the name ChatSetupLambda calls. */
package unnamed;

public final class SizedIcons {
    private SizedIcons() {}

    public static void icon(int id, float size, Composer composer, int changed, int mask) {
        SizeUnits.drawableIcon(id, size, composer, changed, mask);
    }
}
