/*
 * Output stream that discards every byte written, while the array overloads still reject null
 * arrays and out-of-range offsets.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream
{
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
    
    @Override
    public final void write(final byte[] array, final int i, final int n) {
        // getClass throws NullPointerException on a null array. The position check then rejects a
        // range from i to i + n that falls outside the array.
        array.getClass();
        ResultKt.checkPositionIndexes(i, n + i, array.length);
    }
    
    @Override
    public final void write(final byte[] array) {
        array.getClass();
    }
    
    @Override
    public final void write(final int n) {
    }
}
