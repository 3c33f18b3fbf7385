/*
 * A caption controller's worker task: one chunk of the page's 16 kHz 16-bit mono PCM, written to the
 * recognizer's pipe. A chunk of an older session (its generation no longer current) is dropped, and
 * so is one whose pipe is gone or closed.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.Unit;

public final class AudioChunkTask implements Action {
    public final int generation;
    public final SpeechCaptionController controller;
    public final byte[] bytes;

    public AudioChunkTask(int generation, SpeechCaptionController controller, byte[] bytes) {
        this.generation = generation;
        this.controller = controller;
        this.bytes = bytes;
    }

    @Override
    public Object invoke() {
        ParcelFileDescriptor.AutoCloseOutputStream out = controller.audioOutput;
        if (generation == controller.generation && out != null) {
            try {
                out.write(bytes);
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
