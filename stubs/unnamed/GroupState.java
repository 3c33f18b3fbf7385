/* Adapter/stand-in for a state with groups: only the members the Java code uses. */
package unnamed;

public abstract class GroupState {
    public Object groups;
}
