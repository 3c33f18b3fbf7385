/*
 * Exposes call-screen operations to JavaScript in a WebView through @JavascriptInterface methods,
 * most of which reach the activity's SpeechCaptionController via getWebHost(). Live captions
 * follow a fixed order: capPeer sets myConfig, capStart opens a fresh pipe and increments the
 * controller's generation counter, capAudio sends base64 audio chunks, and capEnd finishes the
 * stream. capAudio and capEnd tag their tasks with the generation current when they are called,
 * which ties each chunk to the capStart session it belongs to. WebView calls these methods off the
 * UI thread, so work that touches views is sent through runOnUiThread or the controller's
 * mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.boty.ui.CallActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallJsBridge {
    public final CallActivity activity;

    public CallJsBridge(CallActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final boolean capOk() {
        // Below API level 33 this reports false without asking SpeechRecognizer at all.
        if (Build.VERSION.SDK_INT >= 33) {
            return SpeechRecognizer.isRecognitionAvailable(this.activity);
        }
        return false;
    }

    @JavascriptInterface
    public final void capStart(String str) throws JSONException {
        // getClass() on the argument throws NullPointerException when JavaScript passes null,
        // before any controller state is touched.
        str.getClass();
        CallActivity callActivity = this.activity;
        SpeechCaptionController speechCaptionController = callActivity.getWebHost();
        speechCaptionController.getClass();
        if (!speechCaptionController.released) {
            Language language;
            Language language2 = speechCaptionController.myConfig;
            // myConfig is still null until capPeer has run; in that case the page gets a
            // {"k":"reset"} message instead of a capture session.
            if (language2 == null) {
                JSONObject message = new JSONObject().put("k", "reset");
                speechCaptionController.listener.invoke(message);
                return;
            }
            // The literal "me" selects themConfig; any other value selects myConfig.
            if (str.equals("me")) {
                language = speechCaptionController.themConfig;
            } else {
                language = language2;
            }
            Object pipe;
            // A pipe failure is wrapped in ResultFailure rather than thrown, so the check below
            // falls through to the same reset message.
            try {
                pipe = ParcelFileDescriptor.createPipe();
            } catch (Throwable e) {
                pipe = new ResultFailure(e);
            }
            if (ResultUtils.exceptionOrNull(pipe) == null) {
                ParcelFileDescriptor[] parcelFileDescriptorArr = (ParcelFileDescriptor[]) pipe;
                IndexHolder h = new IndexHolder();
                // Incrementing generation and swapping audioOutput happen under the controller's
                // monitor, so two overlapping capStart calls cannot end up with the same
                // generation or lose a stream. The previous stream is handed to a StreamTask.
                synchronized (speechCaptionController) {
                    speechCaptionController.generation += 1;
                    h.value = speechCaptionController.generation;
                    ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = speechCaptionController.audioOutput;
                    // Index 1 is the write end of the pipe; the whole array, including the read
                    // end, goes to DeferredTask below.
                    speechCaptionController.audioOutput = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptorArr[1]);
                    speechCaptionController.post(new StreamTask(speechCaptionController, autoCloseOutputStream, (byte) 0));
                }
                // h carries the generation number taken inside the lock, so the deferred work on
                // the main thread knows which session it started.
                speechCaptionController.mainHandler.post(new DeferredTask(h, speechCaptionController, str, language, parcelFileDescriptorArr, (byte) 0));
                return;
            }
            JSONObject message = new JSONObject().put("k", "reset");
            speechCaptionController.listener.invoke(message);
        }
    }

    @JavascriptInterface
    public final void capAudio(String str) {
        str.getClass();
        CallActivity callActivity = this.activity;
        SpeechCaptionController speechCaptionController = callActivity.getWebHost();
        speechCaptionController.getClass();
        // The generation is read before decoding, so this chunk is tagged with the session that
        // was current when it arrived.
        int i = speechCaptionController.generation;
        Object decoded;
        try {
            // Flag 2 is Base64.NO_WRAP. Malformed input throws, gets wrapped as ResultFailure, and
            // the chunk is dropped without any message to the page.
            decoded = Base64.decode(str, 2);
        } catch (Throwable e) {
            decoded = new ResultFailure(e);
        }
        byte[] bArr = (byte[]) (decoded instanceof ResultFailure ? null : decoded);
        if (bArr != null) {
            speechCaptionController.post(new AudioChunkTask(i, speechCaptionController, bArr));
        }
    }

    @JavascriptInterface
    public final void capEnd() {
        CallActivity callActivity = this.activity;
        SpeechCaptionController speechCaptionController = callActivity.getWebHost();
        // The end marker carries the current generation in the same way capAudio does.
        speechCaptionController.post(new AudioEndTask(speechCaptionController.generation, speechCaptionController));
    }

    @JavascriptInterface
    public final void capTranslate(String str, String str2, boolean z) {
        str.getClass();
        str2.getClass();
        CallActivity callActivity = this.activity;
        SpeechCaptionController speechCaptionController = callActivity.getWebHost();
        speechCaptionController.getClass();
        Language findLanguageByCode = LanguageHelper.findLanguageByCode(str2);
        // An unknown language code or blank text is ignored silently.
        if (findLanguageByCode != null && !CowUtils.isBlank(str)) {
            speechCaptionController.mainHandler.post(new TranslateTask(speechCaptionController, findLanguageByCode, str, z));
        }
    }

    @JavascriptInterface
    public final void capSpeak(String str, String str2) {
        str.getClass();
        str2.getClass();
        CallActivity callActivity = this.activity;
        SpeechCaptionController speechCaptionController = callActivity.getWebHost();
        speechCaptionController.getClass();
        Language findLanguageByCode = LanguageHelper.findLanguageByCode(str2);
        // Also skipped once the controller is released, so no speech starts after teardown.
        if (findLanguageByCode != null && !speechCaptionController.released && !CowUtils.isBlank(str)) {
            Coroutines.launch(speechCaptionController.scope, null, new TtsSpeakCoroutine(speechCaptionController, str, findLanguageByCode, null), 3);
        }
    }

    @JavascriptInterface
    public final void capHush() {
        CallActivity callActivity = this.activity;
        SpeechCaptionController webHost = callActivity.getWebHost();
        // Only stop speech if the TTS helper has already been created
        if (webHost.throttler.state != SharedObjects.UNINITIALIZED) {
            TtsHelper ttsHelper = (TtsHelper) webHost.throttler.getValue();
            TextToSpeech textToSpeech = ttsHelper.textToSpeech;
            // The helper can exist while its TextToSpeech engine is still null.
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        }
    }

    @JavascriptInterface
    public final void capPeer(String str, boolean z) {
        str.getClass();
        CallActivity callActivity = this.activity;
        SpeechCaptionController speechCaptionController = callActivity.getWebHost();
        speechCaptionController.getClass();
        // An unrecognized code falls back to the first entry of languages. myConfig is therefore
        // never null after this call.
        Language findLanguageByCode = LanguageHelper.findLanguageByCode(str);
        if (findLanguageByCode == null) {
            findLanguageByCode = (Language) Chunks.first(LanguageHelper.languages);
        }
        // hasMyConfig stores the flag exactly as JavaScript passed it.
        speechCaptionController.myConfig = findLanguageByCode;
        speechCaptionController.hasMyConfig = z;
        // A PeerLanguageTask is launched only when the chosen language differs from themConfig by
        // code; a matching code changes the fields and nothing else.
        if (!findLanguageByCode.code.equals(speechCaptionController.themConfig.code)) {
            Coroutines.launch(speechCaptionController.scope, null, new PeerLanguageTask(findLanguageByCode, speechCaptionController, null), 3);
        }
    }

    @JavascriptInterface
    public final boolean isFree() {
        // Always reports false.
        return false;
    }

    @JavascriptInterface
    public final void connected() {
        // Set directly on the bridge thread, not posted to the UI thread.
        this.activity.hangupSent = true;
    }

    @JavascriptInterface
    public final void setSpeaker(boolean z) {
        Activity callActivity = this.activity;
        // The speaker change runs on the UI thread with the flag captured at call time.
        callActivity.runOnUiThread(new ActivityFlagTask(callActivity, z, (byte) 2));
    }

    @JavascriptInterface
    public final void close() {
        Activity callActivity = this.activity;
        callActivity.runOnUiThread(new ActivityTask(callActivity, (byte) 8));
    }

    @JavascriptInterface
    public final void openUrl(String str) {
        str.getClass();
        CallActivity callActivity = this.activity;
        // The TextActionTask constructor that takes the bridge and the one that doesn't, used by
        // share below, select different actions for the same text.
        callActivity.runOnUiThread(new TextActionTask(str, this, callActivity));
    }

    @JavascriptInterface
    public final void share(String str) {
        str.getClass();
        CallActivity callActivity = this.activity;
        callActivity.runOnUiThread(new TextActionTask(str, callActivity));
    }

    @JavascriptInterface
    public final String myLang() {
        // Returns only the language code string to JavaScript.
        return LocalePreferences.getOwnerOrLocale(this.activity).code;
    }

    @JavascriptInterface
    public final String peerDefault() {
        return LocalePreferences.getForeignOwner(this.activity).code;
    }
}
