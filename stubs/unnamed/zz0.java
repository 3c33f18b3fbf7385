/*
 * kotlin.jvm.functions.Function3 under its shrunk name zz0, whose invoke R8 renamed b.
 */
package unnamed;

public interface zz0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object b(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return b(p1, p2, p3);
    }
}
