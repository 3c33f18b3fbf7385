/*
 * kotlin's EmptyList under the name EmptyItems.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    private EmptyItems() {}

    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = Collections.emptyList();
}
