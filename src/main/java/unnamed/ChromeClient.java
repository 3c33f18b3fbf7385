/*
 * The call page's WebChromeClient: the page's requests for the camera and microphone (getUserMedia)
 * are granted on the UI thread; the app itself asked the user for them before the page loaded.
 */
package unnamed;

import android.app.Activity;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public final class ChromeClient extends WebChromeClient {
    public final Activity activity;

    public ChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        activity.runOnUiThread(() -> request.grant(request.getResources()));
    }
}
