/* Adapter for kotlin.Result.Failure (runCatching's failed result): the exception a failed try caught. */
package unnamed;

public final class CaughtFailure {
    public final Throwable exception;

    public CaughtFailure(Throwable exception) {
        this.exception = exception;
    }
}
