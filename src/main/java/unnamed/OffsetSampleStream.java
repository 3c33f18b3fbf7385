/*
 * Wraps a SampleStream and shifts the timestamps of read buffers by a fixed offset; error checks
 * pass straight through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleStream {
  public final SampleStream stream;

  public final long offset;

  public OffsetSampleStream(SampleStream sampleStream, long offset) {
    this.stream = sampleStream;
    this.offset = offset;
  }

  @Override
  public final void maybeThrowError() {
    this.stream.maybeThrowError();
  }

  @Override
  public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
    int result = this.stream.readData(formatHolder, decoderInputBuffer, readFlags);
    // Only a -4 result has its time shifted; for example, 1000 with an offset of 500 becomes 1500.
    if (result == -4) {
      decoderInputBuffer.timeUs += this.offset;
    }
    return result;
  }
}
