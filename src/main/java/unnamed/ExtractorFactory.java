/*
 * Builds the StreamReader objects for one source, and two flags can drop either reader. All
 * readers from one factory get the same ReaderSource, ReaderOptions and SharedBuffer; only
 * SecondaryReader also receives bufferSize.
 */
package unnamed;

import java.util.ArrayList;

public final class ExtractorFactory {
    public final boolean skipSecondary;
    public final boolean skipPrimary;
    public final ReaderSource source;
    public final ReaderOptions options;
    public final SharedBuffer buffer;
    public final int bufferSize;

    public ExtractorFactory(boolean skipPrimary, boolean skipSecondary, ReaderSource source, int bufferSize, ReaderOptions options) {
        this.skipPrimary = skipPrimary;
        this.skipSecondary = skipSecondary;
        this.source = source;
        this.bufferSize = bufferSize;
        this.options = options;
        // Created once per factory, so readers from repeated createReaders calls share this
        // buffer.
        this.buffer = new SharedBuffer();
    }

    /**
     * Each call makes new reader objects, primary first, then secondary. With both skip flags
     * true, the result is an empty array.
     */
    public final StreamReader[] createReaders() {
        ArrayList readers = new ArrayList();
        if (!this.skipPrimary) {
            readers.add(new PrimaryReader(this.source, this.buffer, this.options));
        }
        if (!this.skipSecondary) {
            readers.add(new SecondaryReader(this.source, this.bufferSize, this.buffer, this.options));
        }
        return (StreamReader[]) readers.toArray(new StreamReader[readers.size()]);
    }
}
