/* Adapter/stand-in for a sink for a result: only the members the Java code uses. */
package unnamed;

public interface ResultSink {
    void complete(Object result);
}
