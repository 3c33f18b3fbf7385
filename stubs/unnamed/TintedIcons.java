/* Adapter: material3 Icon(painter, contentDescription, modifier, tint) (material3 1.3.1; see IconViews), under the name ChatSetupLambda calls. */
package unnamed;

public final class TintedIcons {
    private TintedIcons() {}

    public static void icon(IconPainter painter, String description, ModifierRef modifier, long tint, Composer composer, int changed, int mask) {
        IconViews.icon(painter, description, ModifierRef.real(modifier), tint, composer, changed, mask);
    }
}
