/*
 * A bag of stdlib/kotlinx names under one class (R8 merging); here: kotlinx.coroutines SupervisorJob().
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class StreamUtils {
    private StreamUtils() {}

    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
