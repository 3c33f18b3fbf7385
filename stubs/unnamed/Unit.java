/*
 * kotlin.Unit under the name unnamed.Unit (INSTANCE, and a as ComposeStringsLambda reads it).
 */
package unnamed;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
