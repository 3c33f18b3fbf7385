/* Adapter/stand-in for an update listener: only the members the Java code uses. */
package unnamed;

public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}
