/*
 * Media data source over a seekable stream that tracks its own read position and seeks only when a
 * request starts somewhere else. It reports -1 for an unknown size and for end of data or failure.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource
{
    public long position;
    public final SeekableByteOrderedDataInputStream stream;
    
    public StreamMediaDataSource(final SeekableByteOrderedDataInputStream stream) {
        this.stream = stream;
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final long getSize() {
        return -1L;
    }
    
    @Override
    public final int readAt(final long skipTo, final byte[] array, final int n, final int available) {
        final SeekableByteOrderedDataInputStream stream = this.stream;
        final InputStream in = stream.inputStream;
        if (available == 0) {
            return 0;
        }
        try {
            if (skipTo < 0L) {
                return -1;
            }
            final long position = this.position;
            if (position != skipTo) {
                // A request at or past the remaining data counts as end of data. For example,
                // position 100 with 50 bytes available rejects offset 160.
                if (position >= 0L && skipTo >= position + in.available()) {
                    return -1;
                }
                stream.skipTo(skipTo);
                this.position = skipTo;
            }
            // Each read is capped at the number of bytes the stream reports as available.
            final int read = stream.read(array, n, available > in.available() ? in.available() : available);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        }
        catch (IOException ex) {
            // a failed read is reported as end of data
        }
        // An IOException or a negative read sets the position to unknown (-1), so the next call
        // always seeks.
        this.position = -1L;
        return -1;
    }
}
