/* Adapter for kotlin.Result.exceptionOrNull (kotlin-stdlib) over a result value the Java screens hold as Object. */
package unnamed;

import kotlin.Result;

public final class ResultUtils {
    private ResultUtils() {}

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
