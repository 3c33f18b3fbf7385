/*
 * A caption controller's worker task that closes an audio stream, ignoring errors; a null stream is
 * left alone. Kind 0: the stream of the previous listening session (capStart); kind 1: the stream
 * stop() took away (OutputCloseTask). Closing the write end ends the recognizer's input.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.Unit;

public class StreamTask implements Action {
    public final SpeechCaptionController controller;
    public final ParcelFileDescriptor.AutoCloseOutputStream stream;
    public final byte kind;

    public StreamTask(SpeechCaptionController controller, ParcelFileDescriptor.AutoCloseOutputStream stream, byte kind) {
        this.controller = controller;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
