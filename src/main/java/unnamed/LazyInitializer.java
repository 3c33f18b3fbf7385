/*
 * CallActivity's lazy values; kind picks which. Kind 0: whether the call is voice only (the page
 * URI's g=1, which the incoming-call screen sets for a voice call with translation). Kind 1: the
 * call's caption and speech controller, whose messages go to the page (CallbackDispatcher kind 4).
 */
package unnamed;

import android.net.Uri;

import app.boty.ui.CallActivity;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    public final CallActivity activity;
    public final byte kind;

    public LazyInitializer(CallActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Uri data = activity.getIntent() != null ? activity.getIntent().getData() : null;
                return data != null && "1".equals(data.getQueryParameter("g"));
            }
            case 1:
                return new SpeechCaptionController(activity, new CallbackDispatcher(activity, (byte) 4));
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind);
        }
    }
}
