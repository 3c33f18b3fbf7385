/* Adapter/stand-in for an item receiver: only the members the Java code uses. */
package unnamed;

public interface ItemReceiver {
    void handle(ReceivedItem item);
}
