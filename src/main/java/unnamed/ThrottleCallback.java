/*
 * The caption controller's lazy values; kind picks which. Kind 1: its speech engine, made and
 * started on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThrottleCallback implements Function0<Object> {
    public final SpeechCaptionController controller;
    public final byte kind;

    public ThrottleCallback(SpeechCaptionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) throw new IllegalStateException("ThrottleCallback kind " + kind);
        TtsHelper tts = new TtsHelper(controller.context);
        tts.start();
        return tts;
    }
}
