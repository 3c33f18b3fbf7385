/* Adapter: kotlin.jvm.functions.Function0 (kotlin-stdlib) under the name NoArgFunction. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
