/*
 * Posted to the main thread when the recognizer could not start: if that session is still current,
 * its recognizer and pipe are released and the page is told to reset its captions.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StartFailureTask implements Runnable {
    public final int generation;
    public final SpeechCaptionController controller;

    public StartFailureTask(int generation, SpeechCaptionController controller) {
        this.generation = generation;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (generation != controller.generation || controller.released) return;
        controller.releaseRecognizer(null);
        try {
            controller.listener.invoke(new JSONObject().put("k", "reset"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
