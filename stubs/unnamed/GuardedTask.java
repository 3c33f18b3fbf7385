/* Stand-in for a task that may throw: only the members TaskRunnable uses. */
package unnamed;

public interface GuardedTask {
    void run() throws Exception;
}
