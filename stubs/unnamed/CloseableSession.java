/* Adapter/stand-in for a session with an owner and a closer: only the members the Java code uses. */
package unnamed;

public abstract class CloseableSession {
    public Object owner;
    public java.io.Closeable closer;
}
