/* Adapter: a composable lambda, kotlin.jvm.functions.Function2 (composer, changed), under its shrunk name xz0 (ComposeHostView). */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface xz0 extends Function2<Object, Object, Object> {
}
