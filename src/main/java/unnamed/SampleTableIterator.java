/*
 * Walks two parsed tables in step. Each moveNext reads one offset from sampleSizeTable, and at
 * marked indices it reads a new numSamples from sampleToChunkTable. Both tables are read
 * sequentially, so nothing else may move their positions while iterating.
 */
package unnamed;

public final class SampleTableIterator {
    public final ParsableBytes sampleToChunkTable;
    public final ParsableBytes sampleSizeTable;
    public final boolean useLongOffsets;
    public final int sampleCount;
    public int numSamples;
    public int nextSamplesPerChunkChangeIndex;
    public int index;
    public int remainingSamplesPerChunkChanges;
    public long offset;

    public SampleTableIterator(ParsableBytes sampleToChunkTable, ParsableBytes sampleSizeTable, boolean useLongOffsets) throws MediaParseException {
        this.sampleToChunkTable = sampleToChunkTable;
        this.sampleSizeTable = sampleSizeTable;
        this.useLongOffsets = useLongOffsets;
        // Both tables start their count at byte 12. sampleCount bounds the iteration, and the
        // other count says how many entries sampleToChunkTable holds.
        sampleSizeTable.setPosition(12);
        this.sampleCount = sampleSizeTable.readUnsignedIntToInt();
        sampleToChunkTable.setPosition(12);
        this.remainingSamplesPerChunkChanges = sampleToChunkTable.readUnsignedIntToInt();
        // The first entry's leading int must be 1, or construction fails with MediaParseException;
        // the table is then positioned on that entry's next field.
        ParseChecks.checkInput("first_chunk must be 1", sampleToChunkTable.readInt() == 1);
        // index starts at -1 and nextSamplesPerChunkChangeIndex at 0, so the first moveNext reads
        // the first entry. With sampleCount 0, the first call returns false at once.
        this.index = -1;
    }

    public final boolean moveNext() {
        boolean exhausted;
        int next = this.index + 1;
        this.index = next;
        exhausted = next == this.sampleCount;
        if (exhausted) {
            return false;
        }
        boolean longOffsets = this.useLongOffsets;
        ParsableBytes sampleSizeTable = this.sampleSizeTable;
        // Each step consumes 8 bytes when useLongOffsets is set, otherwise 4.
        this.offset = longOffsets ? sampleSizeTable.readUnsignedLongToLong() : sampleSizeTable.readUnsignedInt();
        if (this.index == this.nextSamplesPerChunkChangeIndex) {
            ParsableBytes sampleToChunkTable = this.sampleToChunkTable;
            this.numSamples = sampleToChunkTable.readUnsignedIntToInt();
            sampleToChunkTable.skipBytes(4);
            int remaining = this.remainingSamplesPerChunkChanges - 1;
            this.remainingSamplesPerChunkChanges = remaining;
            // The next entry's leading value is stored minus one as an index. Example: 5 marks
            // index 4. After the last entry, -1 is stored, and index never equals it.
            this.nextSamplesPerChunkChangeIndex = remaining > 0 ? sampleToChunkTable.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
