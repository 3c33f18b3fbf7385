/*
 * Adapter for the (path, handler) pairs androidx.webkit.WebViewAssetLoader.Builder (webkit 1.12.1)
 * collects in addPathHandler, under the field names CallActivity reads.
 */
package unnamed;

public final class PathMapping {
    public final Object handler;
    public final String path;

    public PathMapping(Object handler, String path) {
        this.handler = handler;
        this.path = path;
    }
}
