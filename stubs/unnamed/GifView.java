/* Stand-in for the GIF player the group chat shows GIF links with (no image loader with GIF decoding is in the build): a plain label. */
package unnamed;

public final class GifView {
    private GifView() {}

    public static void show(String url, Object composer, int changed) {
        GrupeComposables.gif(url, ComposerBridge.unwrap(composer), 0);
    }
}
