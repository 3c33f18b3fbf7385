/*
 * Adapter for kotlin's list builder (buildList(capacity) { ... }, kotlin-stdlib) under the name
 * CallActivity fills its page parameters in; CollectionUtil.build ends it.
 */
package unnamed;

import java.util.ArrayList;

public final class ParamList extends ArrayList<Object> {
    public ParamList(int capacity) {
        super(capacity);
    }
}
