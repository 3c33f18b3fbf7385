/* Adapter/stand-in for androidx.core.util.Consumer: only the members the Java code uses. */
package unnamed;

public interface ItemConsumer {
    void accept(Object item);
}
