/* Stand-in for a player output (media3 (not served)): only the members TaskRunnable uses. */
package unnamed;

public abstract class SurfaceOutput {
    public SurfacePlayer player;

    public interface SurfacePlayer {
        void setSurface(android.view.Surface surface);
    }
}
