/* kotlinx.coroutines' Job.Key (the coroutine context's key of its Job) under the name LoadContentTask reads it by. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class JobKey {
    private JobKey() {}

    public static final CoroutineContext.Key<Job> KEY = Job.Key;
}
