/* Adapter for androidx.core.view.contentcapture.ContentCaptureSessionCompat (core 1.13.1): a content-capture session with the view it serves. */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class SessionAdapter {
    public final byte kind;
    public final ContentCaptureSession session;
    public final View view;
    public final boolean flag;

    public SessionAdapter(byte kind, ContentCaptureSession session, View view, boolean flag) {
        this.kind = kind;
        this.session = session;
        this.view = view;
        this.flag = flag;
    }
}
