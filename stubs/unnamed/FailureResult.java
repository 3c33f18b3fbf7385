/*
 * Adapter: a failed kotlin.Result (kotlin-stdlib; its Failure holder) as the Java code makes it
 * with `new FailureResult(throwable)`; ResultUtil reads it.
 */
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
