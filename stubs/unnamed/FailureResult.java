/*
 * Adapter: a failed kotlin.Result (kotlin-stdlib; its Failure holder) as the Java screens make it
 * with `new FailureResult(throwable)`; ResultUtils reads it.
 */
package unnamed;

public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
