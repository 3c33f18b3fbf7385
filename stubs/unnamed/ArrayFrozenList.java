/* Adapter/stand-in for guava's RegularImmutableList (not served): only the members the Java code uses. */
package unnamed;

public final class ArrayFrozenList extends FrozenList {
    ArrayFrozenList(java.util.List<Object> items) {
        super(items);
    }
}
