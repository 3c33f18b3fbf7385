/* Stand-in type for the camera library's config resolution, named only by DeferredTask's other kind, which no caller makes (see DeferredTask). */
package unnamed;

public interface Resolver {
    Object resolve(ConfigKey config, boolean merge);
}
