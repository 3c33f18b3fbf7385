/*
 * Stand-in for CameraX's HandlerScheduledExecutorService (camera-core, not served): a scheduled
 * executor with one worker thread.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MainScheduledExecutor extends ScheduledThreadPoolExecutor {
    public MainScheduledExecutor() {
        super(1);
    }
}
