/*
 * Adapter for androidx.webkit.WebViewAssetLoader.AssetsPathHandler (webkit 1.12.1) under the name
 * CallActivity makes it by: it serves the app's assets for the paths under its prefix.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

public final class AssetLoader implements WebViewAssetLoader.PathHandler {
    private final WebViewAssetLoader.AssetsPathHandler real;

    public AssetLoader(Context context) {
        real = new WebViewAssetLoader.AssetsPathHandler(context);
    }

    @Override
    public WebResourceResponse handle(String path) {
        return real.handle(path);
    }
}
