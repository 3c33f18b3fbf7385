/* Stand-in type for the camera library's config resolution, named only by DeferredTask's other kind, which no caller makes (see DeferredTask). */
package unnamed;

public abstract class BoundNode {
    public Object resolved;

    public abstract ConfigKey currentConfig();

    public abstract void refresh();
}
