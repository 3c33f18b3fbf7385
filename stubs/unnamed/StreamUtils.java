/*
 * Adapter under the name StreamUtils: kotlin.io.TextStreamsKt.readText (kotlin-stdlib), and a
 * scheduled executor for CameraX's fetch tasks (camera-core's main-thread executor is not served;
 * MainScheduledExecutor stands in for it).
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.io.TextStreamsKt;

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
}
