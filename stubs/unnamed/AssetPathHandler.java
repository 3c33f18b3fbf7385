/*
 * Adapter for androidx.webkit.WebViewAssetLoader's path matcher (webkit 1.12.1): one path prefix and
 * the handler that serves it, on the loader's default domain, https only.
 */
package unnamed;

import androidx.webkit.WebViewAssetLoader;

public final class AssetPathHandler {
    public final String path;
    public final WebViewAssetLoader.PathHandler handler;

    public AssetPathHandler(String path, WebViewAssetLoader.PathHandler handler) {
        this.path = path;
        this.handler = handler;
    }
}
