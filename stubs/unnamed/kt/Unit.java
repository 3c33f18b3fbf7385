/*
 * kotlin.Unit under the field name ComposeStringsLambda returns (Unit.a). It lives outside
 * package unnamed because a class unnamed.Unit would shadow kotlin.Unit in that package's Kotlin
 * files.
 */
package unnamed.kt;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
