/*
 * Adapters for kotlin stdlib and kotlinx.coroutines types under the names the video screen's Java
 * files use: the function types (Callback, ValueCallback, Function0 = kotlin Function0/Function1),
 * Lazy (LazyValue), the Job that launch returns (LaunchedTask, seen as CancellableTask and
 * RecordingJob), launch (Coroutines.J) and the lifecycle scope (ListFactory.D).
 * Note: unnamed.Function0 hides kotlin's Function0 in Kotlin files of this package; write `() -> T`.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A no-argument function (onClick, a lazy initializer). */
interface Callback : () -> Any?

/** A no-argument function, under its other name. */
interface Function0 : Callback

/** A one-argument function. */
interface ValueCallback : (Any?) -> Any?

/** Job, as the screens keep the jobs they launch. */
interface CancellableTask : Job

interface RecordingJob : Job

class LaunchedTask(job: Job) : CancellableTask, RecordingJob, Job by job


