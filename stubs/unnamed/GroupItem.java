/* Adapter/stand-in for a group item: only the members the Java code uses. */
package unnamed;

public interface GroupItem {
}
