/*
 * kotlin.Result's failure value (kotlin-stdlib, Result.Failure, not reachable from Java): what a
 * runCatching block gives when it throws.
 */
package unnamed;

public final class ErrorResult extends FailureResult {
    public ErrorResult(Throwable exception) {
        super(exception);
    }
}
