/* Adapter for kotlin.Result.Failure (runCatching's failed result): the exception a failed try caught. */
package unnamed;

public final class CaughtFailure extends FailureResult {
    public CaughtFailure(Throwable exception) {
        super(exception);
    }
}
