/* Adapter for compose-ui's InlineClassHelper throwIllegalStateException (ui 1.7.6) under the name NodeErrors. */
package unnamed;

public final class NodeErrors {
    private NodeErrors() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
