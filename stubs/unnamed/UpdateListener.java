/* Stand-in for a compiled library type (its origin is not in the sources) that only TaggedDelegate's library cases name: update listener: only the members the Java code uses. */
package unnamed;

public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}
