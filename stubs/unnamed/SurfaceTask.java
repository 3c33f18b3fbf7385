/* Stand-in for a task that hands a Surface to a player (media3 (not served)): only the members TaskRunnable uses. */
package unnamed;

public abstract class SurfaceTask {
    public Object output;
}
