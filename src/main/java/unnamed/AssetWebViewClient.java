/*
 * The call page's WebViewClient: every request goes to the asset router first (the WebViewClient
 * that androidx.webkit's WebViewAssetLoader is used with).
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AssetWebViewClient extends WebViewClient {
    private final AssetRouter router;

    public AssetWebViewClient(AssetRouter router) {
        this.router = router;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return router.shouldInterceptRequest(request.getUrl());
    }
}
