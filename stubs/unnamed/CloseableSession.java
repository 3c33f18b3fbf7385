/* Stand-in for a compiled library type (its origin is not in the sources) that only TaggedDelegate's library cases name: session with an owner and a closer: only the members the Java code uses. */
package unnamed;

public abstract class CloseableSession {
    public Object owner;
    /** Closed from Kotlin-compiled code, which declares no checked exception: a close() that throws none. */
    public Closer closer;

    public interface Closer {
        void close();
    }
}
