/*
 * Wraps a byte source so that close reaches the delegate at most once, even when it is called
 * repeatedly or from several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceWrapper extends ForwardingSource {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    @Override
    public void close() {
        // getAndSet flips the flag atomically, so only the first caller sees false and forwards
        // the close.
        if (!this.closed.getAndSet(true)) super.close();
    }

    public CloseOnceWrapper(ByteSource delegate) {
        super(delegate);
    }
}
