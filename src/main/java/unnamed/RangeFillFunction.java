/*
 * Fills the overlap of a fixed index window with a requested range: for each index it asks the
 * range holder's factory for the item at the offset within the range, falls back to a
 * PlaceholderItem when there is no factory or no item, hands the item to itemSink and stores it in
 * resultBuffer.
 */
package unnamed;

public final class RangeFillFunction extends Lambda implements MutationBlock {
    public final int startIndex;
    public final int endIndex;
    public final ItemSink itemSink;
    public final ResultBuffer resultBuffer;

    public RangeFillFunction(int startIndex, int endIndex, ItemSink itemSink, ResultBuffer resultBuffer) {
        super(1);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.itemSink = itemSink;
        this.resultBuffer = resultBuffer;
    }

    @Override
    public Object invoke(Object rangeRequest) {
        RangeRequest range = (RangeRequest) rangeRequest;
        MutationBlock block = (MutationBlock) range.holder.factory;

        int start = range.start;
        int max = Math.max(startIndex, start);

        // Example: window 5 to 20 and a range starting at 10 with count 4 give rangeLast 13, so
        // indices 10 to 13 are filled and the factory gets 0 to 3.
        int rangeLast = range.count + start - 1;
        int endIndex = Math.min(this.endIndex, rangeLast);

        // No overlap leaves sink and buffer untouched.
        if (max <= endIndex) {
            while (true) {
                Object obj;
                if (block == null || (obj = block.invoke(max - start)) == null) {
                    obj = new PlaceholderItem(max);
                }

                itemSink.accept(max, obj);

                ((Object[]) resultBuffer.array)[max - resultBuffer.offset] = obj;
                // Checking before incrementing stops exactly at endIndex, so an endIndex of
                // Integer.MAX_VALUE cannot overflow.
                if (max != endIndex) {
                    max++;
                } else {
                    break;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
