/* androidx.lifecycle's Lifecycle.State constants under the name LoadContentTask reads them by. */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleState {
    private LifecycleState() {}

    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;
}
