/*
 * Byte-ordered input stream that can seek backward. The constructor marks the stream's start with
 * an unlimited read limit, and skipTo either skips forward from the current position or resets to
 * that mark and skips from zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {

    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        // Streams without mark support are rejected, since skipTo depends on reset.
        if (!inputStream.markSupported()) {
            Logger.fail(
                    "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        dataStream.mark(
                Integer.MAX_VALUE);
    }

    public final void skipTo(long target) throws IOException {
        long remaining = target;
        int current = this.position;
        // With position 100, target 150 skips 50 bytes, while target 40 resets to the start, sets
        // position 0 and skips 40.
        if (remaining >= current) {
            remaining -= (long) current;
        } else {
            this.position = 0;
            dataStream.reset();
        }
        skipFully((int) remaining);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        dataStream.mark(
                Integer.MAX_VALUE);
    }
}
