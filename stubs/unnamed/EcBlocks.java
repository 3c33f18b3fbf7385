/*
 * Adapter for com.google.zxing.qrcode.decoder.Version.ECBlocks (ZXing core 3.5.3) as fields.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Version;

public final class EcBlocks {
    public final byte ecCodewordsPerBlock;
    public final Object blocks;

    EcBlocks(Version.ECBlocks real) {
        this.ecCodewordsPerBlock = (byte) real.getECCodewordsPerBlock();
        Version.ECB[] ecbs = real.getECBlocks();
        EcBlock[] out = new EcBlock[ecbs.length];
        for (int i = 0; i < ecbs.length; i++) {
            // Only the count is kept, though ZXing's ECB also gives its data codewords.
            out[i] = new EcBlock(ecbs[i].getCount());
        }
        this.blocks = out;
    }
}
