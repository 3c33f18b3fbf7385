/* Adapter for compose-ui's InlineClassHelper throwIllegalStateException (ui 1.7.6) under the name Checks. */
package unnamed;

public final class Checks {
    private Checks() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
