/* Stand-in for a compiled library type (its origin is not in the sources) that only TaggedDelegate's library cases name: group with items: only the members the Java code uses. */
package unnamed;

public abstract class GroupEntry {
    public java.util.List<Object> items;
}
