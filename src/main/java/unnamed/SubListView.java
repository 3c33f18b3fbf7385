/*
 * Gives a read-only window over a range of another BaseList, translating each index by a fixed
 * offset into the source.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList source;
    public final int offset;
    public final int size;

    public SubListView(BaseList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        IndexChecks.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int i = this.size;
        if (index >= 0 && index < i) {
            // Only indices below this view's size are accepted; for offset 5, index 2 reads source
            // index 7.
            return this.source.get(this.offset + index);
        }
        Errors.indexOutOfBounds(Helpers.concat("index: ", index, i, ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.size);
        int i = this.offset;
        // Shifts the range by the offset onto the same source, so nested sub-lists never wrap one
        // another.
        return new SubListView(this.source, fromIndex + i, i + toIndex);
    }
}
