/*
 * Reads a whole InputStream into one byte array: readAllBytes fills ever larger chunks queued in
 * an ArrayDeque, then drainChunks joins the first totalLength bytes of those chunks, in queue
 * order, into the result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtils {
    /**
     * Integer.MAX_VALUE minus 8; readAllBytes never collects more bytes than this.
     */
    private static final int MAX_ARRAY_LEN = 2147483639;

    public static byte[] drainChunks(ArrayDeque captor, int totalLength) {
        if (captor.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[])captor.remove();
        // guard: if first and only chunk, return it. Otherwise we need to combine, so allocate
        // the full result.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // Copying to totalLength also covers a partly filled first chunk: 50 bytes read into a
        // 128-byte chunk give a 50-byte copy, and the negative remaining skips the loop.
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = totalLength - remaining;

        // Example: 700 bytes arrive as full 128 and 512 chunks plus 60 bytes in a 2048 chunk;
        // offset starts at 128 and then reaches 640, and the last copy takes only 60 bytes.
        while (remaining > 0) {
            byte[] chunk = (byte[])captor.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, /* dest= */offset, count);
            offset += count;
            remaining -= count;
        }

        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ((Object)inputStream).getClass();
        ArrayDeque captor = new ArrayDeque(20);

        int totalLength = 0;
        int chunkLength = 128;
        while (totalLength < MAX_ARRAY_LEN) {
            int bufferLength = Math.min(chunkLength, MAX_ARRAY_LEN - totalLength);
            byte[] chunk = new byte[bufferLength];
            captor.add(chunk);

            // fill the buffer
            int filled = 0;
            while (filled < bufferLength) {
                int count = inputStream.read(chunk, /* off= */filled, bufferLength - filled);
                if (count == -1) {
                    return drainChunks(captor, totalLength);
                }
                filled += count;
                totalLength += count; // total number of bytes read
            }

            // grow the chunk 4x below 4096 bytes and 2x above, saturating instead of overflowing
            chunkLength = Coroutines.saturatedCast((long)chunkLength * (chunkLength < 4096 ? 4 : 2));
        }

        // The cap was reached, and reading one more byte shows whether the stream still has data.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }

        return drainChunks(captor, MAX_ARRAY_LEN);
    }
}
