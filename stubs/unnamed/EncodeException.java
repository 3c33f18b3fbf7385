/* Adapter/stand-in for com.google.firebase.encoders.EncodingException: only the members the Java code uses. */
package unnamed;

public final class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
