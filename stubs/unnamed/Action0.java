/* Adapter: kotlin.jvm.functions.Function0 under the type name AlexActivity casts its click handlers to. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0<Object> {
}
