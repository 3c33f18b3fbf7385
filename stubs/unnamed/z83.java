/*
 * kotlin.Unit under its shrunk name z83 (field a): the value the lambdas return.
 */
package unnamed;

public final class z83 {
    private z83() {}

    public static final z83 a = new z83();
}
