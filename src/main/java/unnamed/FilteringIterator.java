/*
 * Lazily iterates the source sequence and yields only the elements for which the source predicate
 * returns false, fetching one element ahead. state is -1 when unknown, 1 when pending holds the
 * next element and 0 when the sequence is exhausted. hasNext and next call advance only when state
 * is unknown, and next resets state to -1 after handing out the pending value.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ReadOnlyMarker
{
    public final Iterator iterator;
    public Object pending;
    public final FilteredSource source;
    public int state;
    
    public FilteringIterator(final FilteredSource source) {
        this.source = source;
        this.iterator = new SequenceIterator((FilteredSource)source.sequence);
        this.state = -1;
    }
    
    public final void advance() {
        while (this.iterator.hasNext()) {
            final Object next = this.iterator.next();
            // Elements are kept when the predicate is false. With a predicate matching even
            // numbers over 1, 2, 3, next returns 1 and then 3.
            if (!(boolean)((PredicateFunction)this.source.predicate).invoke(next)) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }
    
    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }
        return this.state == 1;
    }
    
    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }
        if (this.state == 0) {
            Errors.throwNoSuchElement();
            return null;
        }
        final Object pending = this.pending;
        this.pending = null;
        this.state = -1;
        return pending;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
