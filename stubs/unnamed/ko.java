/* Stands in for an R8-shrunk name of the app's backend call object (its INSTANCE, a); only a is read. */
package unnamed;

public final class ko {
    private ko() {}

    public static final ko a = new ko();
}
