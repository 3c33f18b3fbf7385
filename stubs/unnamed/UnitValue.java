/*
 * kotlin.Unit under the name UnitValue: the value the lambdas return.
 */
package unnamed;

public final class UnitValue {
    private UnitValue() {}

    public static final UnitValue INSTANCE = new UnitValue();
}
