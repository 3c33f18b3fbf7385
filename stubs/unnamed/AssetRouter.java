/*
 * Adapter for androidx.webkit.WebViewAssetLoader (webkit 1.12.1), built from the matchers CallActivity
 * lists: a request for https://appassets.androidplatform.net/<prefix>... is served by that prefix's
 * handler; any other request gets null (the WebView loads it itself).
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.List;

public final class AssetRouter {
    private final WebViewAssetLoader real;

    public AssetRouter(List<AssetPathHandler> handlers) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        for (AssetPathHandler h : handlers) builder.addPathHandler(h.path, h.handler);
        real = builder.build();
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        return real.shouldInterceptRequest(url);
    }
}
