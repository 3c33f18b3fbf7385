/*
 * Adapter for androidx.collection.MutableScatterSet (collection 1.4.4) as snapshotFlow's read set in
 * TtsSpeakCoroutine.kt: its table (elements, metadata) is read the way the library's inlined loops
 * read it, which Kotlin code outside the library may not (the fields are internal there).
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class ObjectHashSet {
    private final MutableScatterSet<Object> real = new MutableScatterSet<>(0);

    public Object[] getElements() {
        return real.elements;
    }

    public long[] getMetadata() {
        return real.metadata;
    }

    public boolean add(Object element) {
        return real.add(element);
    }

    public void clear() {
        real.clear();
    }
}
