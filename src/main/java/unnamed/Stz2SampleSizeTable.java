/*
 * Reads per-sample sizes from a compact sample size box. The constructor moves to offset 12, takes
 * the low byte of the next field as the bit width of each entry and the following field as the
 * sample count. readSampleSize then returns the entries one by one in order; getFixedSize always
 * returns -1.
 */
package unnamed;

public final class Stz2SampleSizeTable implements SampleSizeBox {
    public final ByteReader buffer;
    public final int fieldSize;
    public final int sampleCount;
    public int readCount;
    public short cachedByte;

    public Stz2SampleSizeTable(LeafBox box) {
        this.buffer = box.data;
        this.buffer.setPosition(12);
        // Masking with 255 keeps only the low eight bits of the field as the entry width.
        this.fieldSize = this.buffer.readUnsignedIntToInt() & 255;
        this.sampleCount = this.buffer.readUnsignedIntToInt();
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int getFixedSize() {
        return -1;
    }

    @Override
    public final int readSampleSize() {
        ByteReader reader = this.buffer;
        int size = this.fieldSize;
        // Widths 8 and 16 read one entry directly; any other width takes the 4-bit path.
        if (size == 8) {
            return reader.readUnsignedByte();
        } else if (size == 16) {
            return reader.readUnsignedShort();
        } else {
            // 4-bit sizes: two samples share one byte, high nibble first
            int value = this.readCount++;
            // Even calls read a new byte and return its high nibble; odd calls return the cached
            // byte's low nibble without reading, so byte 171 yields 10 and then 11.
            if (value % 2 == 0) {
                value = reader.readUnsignedByte();
                this.cachedByte = (short)value;
                return (value & 240) >> 4;
            } else {
                return this.cachedByte & 15;
            }
        }
    }
}
