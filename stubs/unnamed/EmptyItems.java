/*
 * kotlin's EmptyList (kotlin-stdlib; internal) under the name EmptyItems: the one empty, read-only
 * list, which the Java files hold both as a List and as an EmptyItems.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("rawtypes")
public final class EmptyItems extends AbstractList implements RandomAccess {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
