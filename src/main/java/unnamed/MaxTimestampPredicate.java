/*
 * Predicate accepting TimedItem objects whose timestamp is at or below a fixed, inclusive maximum;
 * other object types throw ClassCastException.
 */
package unnamed;

public final class MaxTimestampPredicate implements y72 {
    public final long maxTimestamp;

    public MaxTimestampPredicate(long maxTimestamp) {
        this.maxTimestamp = maxTimestamp;
    }

    @Override
    public final boolean apply(Object o) {
        return ((TimedItem) o).timestamp <= this.maxTimestamp;
    }

}
