/*
 * kotlin's EmptySet under the name EmptyEntries.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyEntries {
    private EmptyEntries() {}

    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = Collections.emptySet();
}
