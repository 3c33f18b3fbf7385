/* Adapter: compose-ui-graphics AndroidPath_androidKt.Path() (1.7.6): a new empty path. */
package unnamed;

public final class PathFactory {
    private PathFactory() {}

    public static PathWrapper create() {
        return new PathWrapper();
    }
}
