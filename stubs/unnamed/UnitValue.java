/* Adapter: kotlin.Unit (kotlin-stdlib) under the name the Java files read INSTANCE from. */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
