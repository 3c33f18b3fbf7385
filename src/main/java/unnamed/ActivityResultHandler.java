package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.boty.ui.VideoMessageActivity;

/**
 * Results the video message screen registers for: 0 a video picked from the gallery, subtitled
 * as a "titl" job (a cancelled pick gives null and is ignored); 1 the camera and microphone
 * permissions: hasPermissions is not snapshot state, so on a grant the activity is recreated and
 * the preview appears.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    public final VideoMessageActivity activity;
    public final byte kind;

    public ActivityResultHandler(VideoMessageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (result != null) {
                activity.startProcessing((Uri) result, 0);
            }
        } else if (activity.hasPermissions()) {
            activity.recreate();
        }
    }
}
