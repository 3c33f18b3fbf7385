/*
 * A caption controller's worker task: the page's speech segment ended (capEnd). If its session is
 * still current, the pipe's write end is closed, so the recognizer reads the end of its input and
 * gives its final result.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.Unit;

public final class AudioEndTask implements Action {
    public final int generation;
    public final SpeechCaptionController controller;

    public AudioEndTask(int generation, SpeechCaptionController controller) {
        this.generation = generation;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        ParcelFileDescriptor.AutoCloseOutputStream out;
        synchronized (controller) {
            if (generation != controller.generation) return Unit.INSTANCE;
            out = controller.audioOutput;
            controller.audioOutput = null;
        }
        if (out != null) {
            try {
                out.close();
            } catch (Throwable ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
