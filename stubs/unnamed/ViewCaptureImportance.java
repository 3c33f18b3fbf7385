/* Adapter for androidx.core.view.ViewCompat.setImportantForContentCapture (core 1.13.1) under the name ViewCaptureImportance. */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewCaptureImportance {
    private ViewCaptureImportance() {}

    public static void set(View view, int mode) {
        ViewCompat.setImportantForContentCapture(view, mode);
    }
}
