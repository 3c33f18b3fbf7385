/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) CameraXExecutors.directExecutor: only the members the Java code uses. */
package unnamed;

public final class DirectExecutorProvider {
    private DirectExecutorProvider() {}

    public static java.util.concurrent.Executor get() {
        return Runnable::run;
    }
}
