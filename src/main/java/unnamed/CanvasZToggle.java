/*
 * Shared singleton that turns Z support on a canvas on or off, calling enableZ or disableZ
 * according to the flag.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasZToggle {
    public static final CanvasZToggle INSTANCE = new CanvasZToggle();

    public final void setZEnabled(final Canvas canvas, boolean enabled) {
        if(enabled) {
            canvas.enableZ();
            return;
        }

        canvas.disableZ();
    }
}
