/* Adapter for kotlin.Result.exceptionOrNull-impl (kotlin-stdlib) on the values the Java code keeps (FailureResult or a value). */
package unnamed;

public final class ResultUtil {
    private ResultUtil() {}

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null;
    }
}
