// Stands in for vosk-android's SpeechService (native code and the microphone, not served here). The
// microphone is whatever is fed to hear(): each utterance goes through the recogniser of every service
// that is listening, and its result reaches the listener on the main thread, as the real one posts it.
package org.vosk.android;

import android.os.Handler;
import android.os.Looper;

import org.vosk.Recognizer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechService {
    private static final List<SpeechService> LISTENING = new CopyOnWriteArrayList<>();

    private final Recognizer recognizer;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RecognitionListener listener;

    public SpeechService(Recognizer recognizer, float sampleRate) {
        this.recognizer = recognizer;
    }

    public boolean startListening(RecognitionListener listener) {
        if (this.listener != null) return false;
        this.listener = listener;
        LISTENING.add(this);
        return true;
    }

    public boolean stop() {
        boolean was = listener != null;
        LISTENING.remove(this);
        listener = null;
        return was;
    }

    public void shutdown() {
        stop();
    }

    /** What the microphone picks up: an utterance said near the phone. */
    public static void hear(String utterance) {
        for (SpeechService service : LISTENING) {
            RecognitionListener target = service.listener;
            String result = service.recognizer.recognize(utterance);
            service.main.post(() -> {
                if (service.listener == target && target != null) target.onResult(result);
            });
        }
    }
}
