/* Adapter/stand-in for Guava's RegularImmutableList (package-private there): only the members the Java code uses. */
package unnamed;

public final class ArrayFrozenList extends FrozenList {
    ArrayFrozenList(java.util.List<Object> items) {
        super(items);
    }
}
