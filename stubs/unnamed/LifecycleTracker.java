/* Adapter for androidx.lifecycle.Lifecycle as LoadContentTask kind 4 reads it: its state, and observers added and removed. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleTracker {
    private final Lifecycle real;

    public LifecycleTracker(Lifecycle real) {
        this.real = real;
    }

    public Lifecycle.State getCurrentState() {
        return real.getCurrentState();
    }

    public void addObserver(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        real.removeObserver(observer);
    }
}
