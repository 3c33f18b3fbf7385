/* Adapter/stand-in for a session with an owner and a closer: only the members the Java code uses. */
package unnamed;

public abstract class CloseableSession {
    public Object owner;
    /** Closed from Kotlin-compiled code, which declares no checked exception: a close() that throws none. */
    public Closer closer;

    public interface Closer {
        void close();
    }
}
