/* Adapter: java.util.ListIterator (the iterator of GrowableList) under the name GrowableListIterator. */
package unnamed;

import java.util.ListIterator;

public interface GrowableListIterator extends ListIterator<Object> {
}
