/*
 * No-op CameraControlHandle: every callback ignores its input, getCropRect returns a new all-zero
 * Rect on each call, and getImage returns null.
 */
package unnamed;

import android.graphics.Rect;

public final class EmptyCaptureCallback implements CameraControlHandle {
    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onStatus(int n) {
    }

    @Override
    public final Rect getCropRect() {
        return new Rect();
    }

    @Override
    public final void onResult(SessionSetup sessionSetup) {
    }

    @Override
    public final OptionConfig getImage() {
        return null;
    }

    @Override
    public final void onImageReceived(OptionConfig optionConfig) {
    }
}
