/* Stands in for an R8-shrunk name of kotlin.Pair (kotlin-stdlib): first as a, second as b. */
package unnamed;

public final class g22 {
    public final Object a;
    public final Object b;

    public g22(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
