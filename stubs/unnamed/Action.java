/* Adapter: kotlin.jvm.functions.Function0 (kotlin-stdlib) under the type name the caption controller's posted tasks have. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
