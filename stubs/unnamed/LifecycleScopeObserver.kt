// androidx.lifecycle's LifecycleCoroutineScopeImpl as LoadContentTask kind 4 registers it: the scope's
// job is cancelled, and the observer removed, once the lifecycle is destroyed.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleScopeObserver(@JvmField val lifecycle: LifecycleTracker, private val job: Job) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            job.cancel()
        }
    }
}
