/*
 * The assistant screen's own clicks: kind 0 is the microphone (listening on starts the speech
 * recognizer, off stops listening and speaking), kind 1 the sign-in button (SuspendTask kind 4).
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import app.boty.ui.AlexActivity;

import kotlin.Unit;

public final class OnClickAction implements Action0 {
    public final AlexActivity activity;
    public final byte kind;

    public OnClickAction(AlexActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (activity.isListening()) {
                activity.listening.setValue(Boolean.FALSE);
                TtsHelper tts = activity.savedStateController;
                TextToSpeech engine = tts == null ? null : tts.textToSpeech;
                if (engine != null) {
                    engine.stop();
                }
            } else {
                activity.listening.setValue(Boolean.TRUE);
                activity.startSpeechRecognition();
            }
        } else {
            SharedStatics.launch(RuntimeHelpers.lifecycleScope(activity), null,
                    new SuspendTask(null, activity, null, (byte) 4), 3);
        }
        return Unit.INSTANCE;
    }
}
