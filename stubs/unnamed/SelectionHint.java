/* Adapter/stand-in for a selection hint: only the members the Java code uses. */
package unnamed;

public interface SelectionHint {
}
