/*
 * Turns audio written into a pipe into captions with Android's SpeechRecognizer. startListening
 * replaces any previous recognizer, picks the on-device or default engine and starts recognition
 * with the pipe as its audio source; a failure to start is logged and reported through a
 * StartFailureTask on the main thread. handleTranscript forwards transcripts as TranscriptJob
 * coroutines on scope and holds back non-final updates once a segment has been sent. stop bumps
 * generation, closes the audio output on the executor and releases the recognizer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

/**
 * Runs Android's SpeechRecognizer on audio fed through a pipe to produce captions, using the
 * on-device recognizer where available.
 */
public final class SpeechCaptionController {

    public final Context context;
    public final CallbackDispatcher listener;
    public final Handler mainHandler;
    /**
     * A single thread, so tasks handed to post run one at a time in the order they were submitted.
     */
    public final ExecutorService executor;
    public final CoroutineScopeRef scope =
            CoroutineUtils.scopeOf(ContextUtils.combine(CoroutineFactories.supervisorJob(), DispatchersHolder.dispatcher));

    public final AudioCapture audioSource;
    public volatile ParcelFileDescriptor.AutoCloseOutputStream audioOutput;

    /**
     * stop increments this under the object's lock.
     */
    public volatile int generation;
    public volatile boolean released;
    public SpeechRecognizer recognizer;
    public ParcelFileDescriptor audioPipe;

    public final Mutex resultFlow = new Mutex();

    public final ByteHolderWrapper throttler = new ByteHolderWrapper(new ThrottleCallback(this, (byte) 1));
    public final Mutex partialFlow = new Mutex();

    // Languages for which the on-device recognizer is not used.
    public final LinkedHashSet offlineLanguages = new LinkedHashSet();
    public final Language themConfig;
    public volatile Language myConfig;
    public volatile boolean hasMyConfig;
    public boolean restarting;

    // Latest non-final update held back while a segment is in flight.
    public TripleValue pendingMessage;
    /**
     * Set by each forwarded transcript; while it is true, non-final updates are stored in
     * pendingMessage instead of being sent.
     */
    public boolean hasSentSegment;
    public boolean finishing;

    public final LinkedHashSet seenSessions = new LinkedHashSet();

    public SpeechCaptionController(Context context, CallbackDispatcher listener) {
        this.context = context;
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
        this.audioSource = new AudioCapture(context);
        this.themConfig = LocalePreferences.getOwnerOrLocale(context);
    }

    /**
     * Once released is set, new tasks are dropped; anything execute throws, such as a rejection,
     * is swallowed.
     */
    public final void post(final Action task) {
        if (released) return;
        try {
            executor.execute(task::invoke);
        } catch (Throwable th) {
        }
    }

    /**
     * Cancel and destroy are tried separately, so a failing cancel still lets destroy run; the
     * pipe is closed unless it is the same object as except, and both fields end up null.
     */
    public final void releaseRecognizer(ParcelFileDescriptor except) {
        if (recognizer != null) {
            try {
                recognizer.cancel();
            } catch (Throwable th) {
            }
            try {
                recognizer.destroy();
            } catch (Throwable th) {
            }
        }
        recognizer = null;
        if (audioPipe != except && audioPipe != null) {
            try {
                audioPipe.close();
            } catch (Throwable th) {
            }
        }
        audioPipe = null;
    }

    public final void startListening(
            final int gen, final String eot, final Language mySegment, ParcelFileDescriptor pipe) {
        // Passing the new pipe keeps it open if it is already the stored audioPipe, while any
        // other old pipe is closed.
        releaseRecognizer(pipe);
        audioPipe = pipe;
        // On-device recognition is used only when the language code is not in offlineLanguages and
        // the platform reports it as available; the listener is also told which engine was chosen.
        boolean prefersOnDevice = !offlineLanguages.contains(mySegment.code);
        boolean useOnDevice =
                prefersOnDevice && android.speech.SpeechRecognizer.isOnDeviceRecognitionAvailable(context);
        SpeechRecognizer created =
                useOnDevice
                        ? android.speech.SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
                        : android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        recognizer = created;

        // Holder for partial text, starting empty and shared with the listener created below.
        BitmapHolder partial = new BitmapHolder();
        partial.value = "";
        created.setRecognitionListener(new CaptionRecognitionListener(gen, this, partial, eot, mySegment, useOnDevice, pipe));

        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", mySegment.localeTag);
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
        // Read audio from the pipe instead of the microphone: mono, 16-bit PCM, 16 kHz.
        intent.putExtra("android.speech.extra.AUDIO_SOURCE", pipe);
        intent.putExtra("android.speech.extra.AUDIO_SOURCE_CHANNEL_COUNT", 1);
        intent.putExtra("android.speech.extra.AUDIO_SOURCE_ENCODING", 2);
        intent.putExtra("android.speech.extra.AUDIO_SOURCE_SAMPLING_RATE", 16000);
        // The start call yields Unit or a Failure, so exceptionOrNull can pick out any thrown
        // error.
        Object outcome;
        try {
            created.startListening(intent);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        Throwable ee = ResultUtils.exceptionOrNull(outcome);
        if (ee != null) {
            Log.w("DemoCaptions", "start", ee);
            // The failure goes to the main looper, carrying the gen value this attempt was started
            // with.
            StartFailureTask task = new StartFailureTask(gen, this);
            mainHandler.post(task);
        }
    }

    public final void handleTranscript(
            String eot, Language language, String translation, boolean isFinal) {
        // While a segment is in flight, keep only the latest non-final update.
        if (!isFinal) {
            if (hasSentSegment) {
                pendingMessage = new TripleValue(eot, language, translation);
                return;
            }
        } else {
            // A final result replaces any held-back partial update.
            pendingMessage = null;
        }
        // Captions from "them" use themConfig; others use myConfig only when hasMyConfig is set,
        // and null otherwise.
        Language display =
                ColorBlend.areEqual(eot, "them") ? themConfig : (hasMyConfig ? myConfig : (Language) null);
        hasSentSegment = true;
        Coroutines.launch(
                scope,
                null,
                new TranscriptJob(display, language, this, isFinal, eot, translation, null),
                3);
    }

    public final void stop() {
        synchronized (this) {
            // The lock keeps concurrent increments of the volatile counter from being lost.
            generation++;
        }
        // Clearing the field first means a second stop hands null to OutputCloseTask; the close
        // runs on the executor and is skipped once released is set.
        ParcelFileDescriptor.AutoCloseOutputStream out = audioOutput;
        audioOutput = null;
        post(new OutputCloseTask(this, out, (byte) 1));
        // Passing null as except means the current audioPipe is closed as well.
        releaseRecognizer(null);
    }
}
