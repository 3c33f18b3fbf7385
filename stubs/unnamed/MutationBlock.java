/* Adapter: kotlin.jvm.functions.Function1 (kotlin-stdlib) under the type name CallbackDispatcher implements. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MutationBlock extends Function1<Object, Object> {
}
