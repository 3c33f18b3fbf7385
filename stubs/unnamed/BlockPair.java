/*
 * Adapter for com.google.zxing.qrcode.encoder.BlockPair (ZXing core 3.5.3, package-private there):
 * one RS block's data and EC bytes.
 */
package unnamed;

public final class BlockPair {
    public final byte[] dataBytes;
    public final byte[] ecBytes;

    public BlockPair(byte[] dataBytes, byte[] ecBytes) {
        this.dataBytes = dataBytes;
        this.ecBytes = ecBytes;
    }
}
