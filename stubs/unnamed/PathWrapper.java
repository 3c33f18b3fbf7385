/* Adapter: compose-ui-graphics AndroidPath (1.7.6), the platform Path in the field `path`; DrawScope2 draws it as a Compose Path. */
package unnamed;

public final class PathWrapper {
    public final android.graphics.Path path = new android.graphics.Path();
}
