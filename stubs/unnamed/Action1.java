/* Adapter: kotlin.jvm.functions.Function1 under the type name AlexActivity casts one-argument lambdas to. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1<Object, Object> {
}
