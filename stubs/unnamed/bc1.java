/*
 * foundation's Spacer (e) and kotlin Intrinsics.areEqual (g) under the shrunk name bc1.
 */
package unnamed;

public final class bc1 {
    private bc1() {}

    public static void e(Object composer, Object modifier) {
        UiCalls.spacer(composer, modifier);
    }

    public static boolean g(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
