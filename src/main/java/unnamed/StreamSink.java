/*
 * Closeable, flushable sink writing frames tagged by stream id, exposing its Output.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface StreamSink extends Closeable, Flushable {
    Output getOutput();

    void close();

    void flush();

    void writeFrame(final Frame frame, final long streamId);
}
