/* Adapter/stand-in for an item handed to an ItemReceiver: only the members the Java code uses. */
package unnamed;

public interface ReceivedItem {
}
