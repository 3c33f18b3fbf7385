/*
 * Adapter for androidx.collection.MutableScatterSet (collection 1.4) under the name MutableNodeSet:
 * it hands on to a real set and mirrors the set's slot arrays (elements, and the metadata words
 * whose control bytes mark the used slots) in fields, refreshed after every change.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class MutableNodeSet {
    private final MutableScatterSet<Object> real = new MutableScatterSet<>(6);
    public Object[] elements;
    public long[] metadata;

    public MutableNodeSet() {
        refresh();
    }

    private void refresh() {
        elements = real.elements;
        metadata = real.metadata;
    }

    public boolean add(Object item) {
        boolean added = real.add(item);
        refresh();
        return added;
    }

    public void clear() {
        real.clear();
        refresh();
    }

    public boolean contains(Object item) {
        return real.contains(item);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }
}
