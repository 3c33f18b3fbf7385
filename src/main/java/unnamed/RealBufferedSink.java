/*
 * Buffers writes in an in-memory SegmentBuffer and pushes them to the wrapped ByteSink as whole
 * segments fill, while flush and close send whatever remains. Every write method checks closed,
 * appends to buffer and then calls emitCompleteSegments. That call holds back a small writable
 * tail segment so later writes can fill it. After close, every write and flush reports an illegal
 * state through Logger2.
 */
package unnamed;

import java.nio.charset.Charset;

public final class RealBufferedSink implements BufferedByteSink {
    public final SegmentBuffer buffer;
    /**
     * Set only by close and never cleared; every other method checks it first.
     */
    public boolean closed;
    public final ByteSink sink;

    public RealBufferedSink(final ByteSink sink) {
        this.buffer = new SegmentBuffer();
        if (sink != null) {
            this.sink = sink;
            return;
        }
        // The buffer exists before this check, so a null sink is reported through
        // Errors.nullArgument without sink ever being assigned.
        Errors.nullArgument("sink == null");
        throw null;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() {
        try {
            final ByteSink sink = this.sink;
            // A second close does nothing.
            if (!this.closed) {
                Throwable failure;
                // The remaining bytes are written and the sink is closed even if the write throws;
                // the first failure is kept and rethrown only after closed is set.
                try {
                    final SegmentBuffer buffer = this.buffer;
                    final long size = buffer.size;
                    if (size > 0L) {
                        sink.write(buffer, size);
                    }
                    failure = null;
                } catch (Throwable t) {
                    failure = t;
                }
                try {
                    sink.close();
                } catch (Throwable t) {
                    if (failure == null) {
                        failure = t;
                    }
                }
                this.closed = true;
                if (failure != null) {
                    final Charset charset = Utf8Support.charset;
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged without being declared on close.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            final SegmentBuffer buffer = this.buffer;
            final long b = buffer.size;
            final ByteSink sink = this.sink;
            if (b > 0L) {
                sink.write(buffer, b);
            }
            sink.flush();
            return;
        }
        Logger2.illegalState("closed");
    }

    public final BufferedByteSink emitCompleteSegments() {
        if (!this.closed) {
            final SegmentBuffer buffer = this.buffer;
            final long l = buffer.size;
            long n;
            if (l == 0L) {
                n = 0L;
            }
            else {
                // head.prev is the tail segment, the one that later writes fill.
                final BufferSegment g = buffer.head.prev;
                final int c = g.limit;
                n = l;
                // A tail under 2048 bytes that this buffer owns is held back: size 3000 with tail
                // pos 0 and limit 952 emits 2048 bytes, while a tail limit of 2500 sends all 3000.
                if (c < 2048) {
                    n = l;
                    if (g.owner) {
                        n = l - (c - g.pos);
                    }
                }
            }
            if (n > 0L) {
                this.sink.write(buffer, n);
            }
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    @Override
    public final BufferedByteSink writeUtf8(final String s) {
        if (!this.closed) {
            final int length = s.length();
            final SegmentBuffer buffer = this.buffer;
            buffer.writeUtf8(0, length, s);
            this.emitCompleteSegments();
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    @Override
    public final void write(final SegmentBuffer source, final long n) {
        if (!this.closed) {
            this.buffer.write(source, n);
            this.emitCompleteSegments();
            return;
        }
        Logger2.illegalState("closed");
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    public final BufferedByteSink writeByte(final int b) {
        if (!this.closed) {
            final SegmentBuffer buffer = this.buffer;
            buffer.writeByte(b);
            this.emitCompleteSegments();
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    public final BufferedByteSink write(final byte[] array) {
        if (!this.closed) {
            this.buffer.write(array, array.length);
            this.emitCompleteSegments();
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    public final BufferedByteSink write(final ByteSequence bytes) {
        if (!this.closed) {
            this.buffer.write(bytes);
            this.emitCompleteSegments();
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    public final BufferedByteSink writeInt(final int n) {
        if (!this.closed) {
            final SegmentBuffer buffer = this.buffer;
            // Writes big-endian at the tail's limit, so n = 0x01020304 stores 01 02 03 04; direct
            // indexing needs writableSegment(4) to give four free bytes, and limit and size both
            // grow by 4 to stay in step.
            final BufferSegment j = buffer.writableSegment(4);
            final byte[] a = j.data;
            final int c = j.limit;
            a[c] = (byte)(n >>> 24 & 0xFF);
            a[c + 1] = (byte)(n >>> 16 & 0xFF);
            a[c + 2] = (byte)(n >>> 8 & 0xFF);
            a[c + 3] = (byte)(n & 0xFF);
            j.limit = c + 4;
            buffer.size += 4L;
            this.emitCompleteSegments();
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    public final BufferedByteSink writeShort(final int n) {
        if (!this.closed) {
            final SegmentBuffer buffer = this.buffer;
            final BufferSegment j = buffer.writableSegment(2);
            final byte[] a = j.data;
            final int c = j.limit;
            a[c] = (byte)(n >>> 8 & 0xFF);
            a[c + 1] = (byte)(n & 0xFF);
            j.limit = c + 2;
            buffer.size += 2L;
            this.emitCompleteSegments();
            return (BufferedByteSink)this;
        }
        Logger2.illegalState("closed");
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable is thrown as it is; the method never
        // returns normally.
        throw (T) thrown;
    }
}
