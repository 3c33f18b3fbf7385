/* Adapter for kotlin-stdlib's `until` (RangesKt) and InputStream.copyTo (ByteStreamsKt) under the name LoadContentTask calls. */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class StdHelpers {
    private StdHelpers() {}

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
