/*
 * com.google.zxing.WriterException (ZXing core 3.5.3) under the name PaketiActivity throws.
 */
package unnamed;

public final class WriterException extends com.google.zxing.WriterException {
    public WriterException(String message) {
        super(message);
    }
}
