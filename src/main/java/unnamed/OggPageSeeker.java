/*
 * Stream seeker state holding a data size, a pending seek position and an optional source and seek
 * table. getNextSeekPosition hands out the pending position once, encoded as a negative value, and
 * then returns -1 until seekTo takes a new position from the table.
 */
package unnamed;

public final class OggPageSeeker implements StreamSeeker
{
    public long dataSize;
    public long seekPosition;
    public Object source;
    public Object seekTable;
    
    public OggPageSeeker(final long dataSize) {
        Intrinsics.checkState(this.source == null);
        this.dataSize = dataSize;
        // The pending position starts 65536 past the data size. For dataSize 1000, the first
        // getNextSeekPosition returns -(66536 + 2) = -66538.
        this.seekPosition = dataSize + 65536L;
    }
    
    public static long computeGranuleOffset(final long n, final long n2) {
        if (n2 == 0L) {
            return n;
        }
        // Example: n = 100 and n2 = 200 give 100/4 + 200/4*3 = 25 + 150 = 175. Integer division
        // happens before the multiply.
        return n / 4L + n2 / 4L * 3L;
    }
    
    @Override
    public final long getNextSeekPosition(final ExtractorSource input) {
        final long seekPosition = this.seekPosition;
        if (seekPosition >= 0L) {
            this.seekPosition = -1L;
            return -(seekPosition + 2L);
        }
        return -1L;
    }
    
    @Override
    public final SeekMap createSeekMap() {
        // Building a seek map requires a known data size. A dataSize of -1 fails the state check.
        Intrinsics.checkState(this.dataSize != -1L);
        return new SeekMapImpl((StreamInfo)this.source, this.dataSize, (byte)1);
    }
    
    @Override
    public final void seekTo(final long n) {
        final long[] positions = (long[])((SeekTable)this.seekTable).positions;
        // Takes the table entry chosen by the floor binary search for n. The seek table must
        // already hold positions.
        this.seekPosition = positions[ArraySearch.binarySearchFloor(positions, n, true)];
    }
    
    public OggPageSeeker(final String source, final byte[] seekTable, final long dataSize, final long seekPosition) {
        this.source = source;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        this.seekPosition = seekPosition;
    }
    
    public OggPageSeeker() {
    }
}
