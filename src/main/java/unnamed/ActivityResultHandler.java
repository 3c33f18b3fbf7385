package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.boty.ui.AlexActivity;
import app.boty.ui.VideoMessageActivity;

/**
 * Activity-result callbacks of the screens, by target and tag.
 * The video message screen: 0 a video picked from the gallery, subtitled as a "titl" job (a
 * cancelled pick gives null and is ignored); 1 the camera and microphone permissions:
 * hasPermissions is not snapshot state, so on a grant the activity is recreated and the preview
 * appears.
 * The assistant screen (tag 0): the speech recognizer's result, handed on to TaggedDelegate's tag 0.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    public final Object target;
    public final byte tag;

    public ActivityResultHandler(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onActivityResult(Object result) {
        if (target instanceof VideoMessageActivity) {
            VideoMessageActivity activity = (VideoMessageActivity) target;
            if (tag == 0) {
                if (result != null) {
                    activity.startProcessing((Uri) result, 0);
                }
            } else if (activity.hasPermissions()) {
                activity.recreate();
            }
        } else if (target instanceof AlexActivity) {
            ActivityResult outcome = (ActivityResult) result;
            new TaggedDelegate(target, tag).onActivityResult(new ActivityOutcome(outcome.getResultCode(), outcome.getData()));
        }
    }
}
