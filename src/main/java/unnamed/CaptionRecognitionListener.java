/*
 * Listens to one recognizer session of the caption controller. Partial hypotheses and the final
 * result go to handleTranscript as captions of [eot] ("me" or "them") in [language]; callbacks of a
 * session that is no longer current are ignored. When the on-device recognizer can't do the
 * language, the language is marked for the network recognizer and the session starts again on the
 * same pipe. After a result or a recoverable error the session goes on listening on the same pipe
 * while the page still sends audio (its stream is open); otherwise it ends and the pipe is released.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

public final class CaptionRecognitionListener implements RecognitionListener {
    public final int generation;
    public final SpeechCaptionController controller;
    public final BitmapHolder partial;
    public final String eot;
    public final Language language;
    public final boolean onDevice;
    public final ParcelFileDescriptor pipe;

    public CaptionRecognitionListener(int generation, SpeechCaptionController controller, BitmapHolder partial,
            String eot, Language language, boolean onDevice, ParcelFileDescriptor pipe) {
        this.generation = generation;
        this.controller = controller;
        this.partial = partial;
        this.eot = eot;
        this.language = language;
        this.onDevice = onDevice;
        this.pipe = pipe;
    }

    private boolean current() {
        return generation == controller.generation && !controller.released;
    }

    private static String best(Bundle results) {
        ArrayList<String> texts = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        return texts == null || texts.isEmpty() || texts.get(0) == null ? "" : texts.get(0).trim();
    }

    /** Listens again on the same pipe while the page's stream is open, else releases the session. */
    private void continueOrEnd() {
        if (controller.audioOutput != null) {
            controller.startListening(generation, eot, language, pipe);
        } else {
            controller.releaseRecognizer(null);
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (!current()) return;
        String text = best(partialResults);
        if (text.isEmpty() || text.equals(partial.value)) return;
        partial.value = text;
        controller.handleTranscript(eot, language, text, false);
    }

    @Override
    public void onResults(Bundle results) {
        if (!current()) return;
        String text = best(results);
        // A final result with no text keeps the last partial one.
        if (text.isEmpty()) text = (String) partial.value;
        if (!text.isEmpty()) controller.handleTranscript(eot, language, text, true);
        continueOrEnd();
    }

    @Override
    public void onError(int error) {
        if (!current()) return;
        if (onDevice && (error == SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED
                || error == SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE)) {
            controller.offlineLanguages.add(language.code);
            controller.startListening(generation, eot, language, pipe);
            return;
        }
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            String text = (String) partial.value;
            if (!text.isEmpty()) controller.handleTranscript(eot, language, text, true);
            continueOrEnd();
            return;
        }
        controller.releaseRecognizer(null);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
