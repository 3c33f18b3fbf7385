/* Adapter: material3 ButtonDefaults (1.3.1) as the group screen names it: contentPadding and buttonColors(container, content, mask). */
package unnamed;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static final Paddings contentPadding = new Paddings(24.0F, 8.0F, 24.0F, 8.0F);

    public static ButtonColorSet colors(long container, long content, Object composer, int mask) {
        return new ButtonColorSet(GrupeComposables.buttonColors(container, content, mask, ComposerBridge.unwrap(composer), 0));
    }
}
