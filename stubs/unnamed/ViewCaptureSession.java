/* Adapter for View.getContentCaptureSession (API 29) under the name ViewCaptureSession: null below API 29. */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ViewCaptureSession {
    private ViewCaptureSession() {}

    public static ContentCaptureSession of(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
