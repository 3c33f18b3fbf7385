/*
 * kotlin.Unit under the name UnitResult: the value the label lambdas return.
 */
package unnamed;

public final class UnitResult {
    private UnitResult() {}

    public static final UnitResult INSTANCE = new UnitResult();
}
