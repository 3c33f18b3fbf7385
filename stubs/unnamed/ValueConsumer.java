/* Adapter/stand-in for a one-argument callback (kotlin Function1 returning nothing): only the members the Java code uses. */
package unnamed;

public interface ValueConsumer {
    void invoke(Object value);
}
