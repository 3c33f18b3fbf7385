/* Stand-in for a failure callback: only the members TaskRunnable uses. */
package unnamed;

public interface FailureHandler {
    void onFailure(Exception e);
}
