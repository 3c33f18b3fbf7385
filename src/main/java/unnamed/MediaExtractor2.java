/*
 * The contract for a media extractor: init it with a sink, sniff an input, read it repeatedly,
 * seek, and release it. Supported formats default to an empty list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface MediaExtractor2 {

    void init(ExtractorSink iInput);

    default List getSupportedFormats() {
        IndexedIterator iterator = ImmutableSeq.EMPTY_ITERATOR;
        return ArraySeq.EMPTY;
    }

    boolean sniff(InputSource iExtractorInput);

    int read(InputSource iExtractorInput, PositionHolder positionHolder) throws IOException;

    void seek(long pos, long timeUs);

    void release();
}
