/* Adapter/stand-in for a holder of a selection state: only the members the Java code uses. */
package unnamed;

public abstract class SelectionHolder {
    public Object state;
}
