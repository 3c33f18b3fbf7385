/* Adapter: kotlin's `throw NoSuchElementException()` (an iterator's next() past the end), outlined by R8 under the name FlatteningIterator calls. */
package unnamed;

import java.util.NoSuchElementException;

public final class Exceptions {
    private Exceptions() {}

    public static void g() {
        throw new NoSuchElementException();
    }
}
