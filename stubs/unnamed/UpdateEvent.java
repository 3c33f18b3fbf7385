/* Adapter/stand-in for an update event: only the members the Java code uses. */
package unnamed;

public interface UpdateEvent {
}
