/*
 * Work posted to the caption controller's main handler; kind picks it. Kind 10 (CallActivity's
 * onDestroy): shuts the controller down: the listening session ends (stop), nothing more is posted
 * or started (released), the worker thread and the coroutines end, and a speech engine that was
 * made is shut down.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class ControllerTask implements Runnable {
    public final SpeechCaptionController controller;
    public final byte kind;

    public ControllerTask(SpeechCaptionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 10) throw new IllegalStateException("ControllerTask kind " + kind);
        controller.stop();
        controller.released = true;
        controller.executor.shutdown();
        CoroutineScopeKt.cancel(controller.scope, null);
        if (controller.throttler.state != SharedObjects.UNINITIALIZED) {
            ((TtsHelper) controller.throttler.getValue()).shutdown();
        }
    }
}
