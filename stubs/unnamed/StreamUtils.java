/*
 * Adapter under the name StreamUtils (a bag of stdlib/kotlinx names under one class, as R8 merged
 * them): kotlin.io.TextStreamsKt.readText (kotlin-stdlib), kotlinx.coroutines SupervisorJob(), and a
 * scheduled executor for CameraX's fetch tasks (camera-core's main-thread executor is not served;
 * MainScheduledExecutor stands in for it).
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.io.TextStreamsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class StreamUtils {
    private StreamUtils() {}

    private static ScheduledExecutorService executor;

    public static String readText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    public static synchronized ScheduledExecutorService scheduledExecutor() {
        if (executor == null) {
            executor = new MainScheduledExecutor();
        }
        return executor;
    }

    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
