/*
 * Adapter for kotlin.jvm.functions.Function3 (kotlin-stdlib) under the name the label lambdas
 * implement: some write the call as invoke, others as content; each one's own method serves both.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return content(p1, p2, p3);
    }

    default Object content(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
