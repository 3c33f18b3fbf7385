/*
 * The caption controller's audio source. The call's audio reaches the recognizer from the page
 * (capAudio), so nothing of it is called; the controller only makes it.
 */
package unnamed;

import android.content.Context;

public final class AudioCapture {
    public final Context context;

    public AudioCapture(Context context) {
        this.context = context;
    }
}
