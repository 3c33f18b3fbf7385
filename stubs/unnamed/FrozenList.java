/* Adapter/stand-in for com.google.common.collect.ImmutableList (Guava; the decompiled code reaches it under these names) as a plain unmodifiable list: only the members the Java code uses. */
package unnamed;

public class FrozenList extends java.util.AbstractList<Object> {
    private final java.util.List<Object> items;

    FrozenList(java.util.List<Object> items) {
        this.items = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(items));
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
