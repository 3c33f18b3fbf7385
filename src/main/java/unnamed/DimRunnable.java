package unnamed;

import app.boty.ui.MainActivity;

/**
 * Posted by MainActivity.resetDimTimer: when it runs (45 s without a touch while dimming is on) it
 * turns the screen's brightness down to its lowest; a touch or onPause restores it.
 */
public final class DimRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DimRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((MainActivity) target).setScreenBrightness(0.01F);
    }
}
