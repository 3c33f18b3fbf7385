/*
 * com.google.zxing.WriterException (ZXing core 3.5.3, final there) under the name PaketiActivity's
 * inlined encoder throws: a checked exception with the message.
 */
package unnamed;

public final class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
