/*
 * Adapter for com.google.zxing.qrcode.decoder.Version.ECB (ZXing core 3.5.3): its block count.
 */
package unnamed;

public final class EcBlock {
    public final int count;

    EcBlock(int count) {
        this.count = count;
    }
}
