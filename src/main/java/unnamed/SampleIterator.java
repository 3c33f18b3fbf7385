/*
 * Walks two parallel tables held in ParsableByteArray: each advance reads the next offset from
 * chunkOffsets, 4 or 8 bytes wide per useLargeOffsets, and, when the index reaches nextChunkIndex,
 * loads a new sampleCount from the next sampleToChunk entry. Call advance before reading the
 * fields; it returns false once every offset entry is consumed.
 */
package unnamed;

public final class SampleIterator {
    public int sampleCount;
    public final ParsableByteArray sampleToChunk;
    public int sampleIndex;
    public long sampleOffset;
    public final ParsableByteArray chunkOffsets;
    public final int totalSamples;
    public final boolean useLargeOffsets;
    public int remainingEntries;
    public int nextChunkIndex;

    public SampleIterator(ParsableByteArray sampleToChunk, ParsableByteArray chunkOffsets, boolean useLargeOffsets) throws ParserException {
        this.sampleToChunk = sampleToChunk;
        this.chunkOffsets = chunkOffsets;
        this.useLargeOffsets = useLargeOffsets;
        chunkOffsets.setPosition(12);
        this.totalSamples = chunkOffsets.readUnsignedIntToInt();
        sampleToChunk.setPosition(12);
        this.remainingEntries = sampleToChunk.readUnsignedIntToInt();
        ExtractorChecks.checkContainerInput("first_chunk must be 1", sampleToChunk.readInt() == 1);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.totalSamples) {
            return false;
        }
        this.sampleOffset = this.useLargeOffsets ? this.chunkOffsets.readUnsignedLongToLong() : this.chunkOffsets.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkIndex) {
            this.sampleCount = this.sampleToChunk.readUnsignedIntToInt();
            this.sampleToChunk.skipBytes(4);
            int i2 = this.remainingEntries - 1;
            this.remainingEntries = i2;
            // Entries store 1-based starts, hence the -1; with none left, -1 never matches again.
            // Example: entries starting at 1 and 3 switch counts at indices 0 and 2.
            this.nextChunkIndex = i2 > 0 ? this.sampleToChunk.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
