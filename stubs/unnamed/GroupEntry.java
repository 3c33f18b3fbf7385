/* Adapter/stand-in for a group with items: only the members the Java code uses. */
package unnamed;

public abstract class GroupEntry {
    public java.util.List<Object> items;
}
