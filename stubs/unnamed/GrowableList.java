/*
 * Adapter: java.util.ArrayList as Kotlin's list builder (buildList / kotlin.collections.builders.
 * ListBuilder) under the name GrowableList; its iterators are GrowableListIterators.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * An ArrayList whose listIterator(int) alone wraps results; iterator() and listIterator() return
 * ArrayList's own iterators.
 */
public final class GrowableList extends ArrayList<Object> {
    public GrowableList(int capacity) {
        super(capacity);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        ListIterator<Object> real = super.listIterator(index);
        return new GrowableListIterator() {
            @Override public boolean hasNext() { return real.hasNext(); }
            @Override public Object next() { return real.next(); }
            @Override public boolean hasPrevious() { return real.hasPrevious(); }
            @Override public Object previous() { return real.previous(); }
            @Override public int nextIndex() { return real.nextIndex(); }
            @Override public int previousIndex() { return real.previousIndex(); }
            @Override public void remove() { real.remove(); }
            @Override public void set(Object o) { real.set(o); }
            @Override public void add(Object o) { real.add(o); }
        };
    }
}
