/*
 * Adapter for com.google.zxing.common.BitArray (ZXing core 3.5.3) as PaketiActivity's inlined QR
 * encoder uses it: `size` is read as a field, kept current after each append.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class BitBuffer {
    public final BitArray real = new BitArray();
    public int size;

    public void appendBits(int value, int numBits) {
        real.appendBits(value, numBits);
        size = real.getSize();
    }

    public void appendBit(boolean bit) {
        real.appendBit(bit);
        size = real.getSize();
    }

    public boolean get(int i) {
        return real.get(i);
    }

    public int sizeInBytes() {
        return real.getSizeInBytes();
    }

    /** BitArray grows by itself as bits are appended. */
    public void ensureCapacity(int bits) {
    }
}
