/* Adapter/stand-in for ImmutableList.Builder (guava, not served): only the members the Java code uses. */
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
