/*
 * Pairs an AtomicReference starting at null with a new rv1 object; it has no methods.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LockedReference {
    public final AtomicReference ref = new AtomicReference(null);
    public final rv1 mutex = new rv1();
}
