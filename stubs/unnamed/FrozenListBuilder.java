/* Adapter/stand-in for Guava's ImmutableList.Builder, under the name FrozenList's callers use: only the members the Java code uses. */
package unnamed;

public final class FrozenListBuilder {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayFrozenList build() {
        return new ArrayFrozenList(items);
    }
}
