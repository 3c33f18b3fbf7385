/* Stand-in type for the camera library's config resolution, named only by DeferredTask's other kind, which no caller makes (see DeferredTask). */
package unnamed;

public interface ResolvedListener {
    void onResolved(Object resolved, ResolveExtras extras);
}
