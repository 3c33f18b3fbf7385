/*
 * kotlin Intrinsics.areEqual and foundation's Spacer / Arrangement.Start (foundation 1.7.6) under
 * the bag name Objects2.
 */
package unnamed;

public final class Objects2 {
    private Objects2() {}

    public static final ValueRef rowArrangement = new ValueRef(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void spacer(Object composer, Object modifier) {
        UiCalls.spacer(composer, modifier);
    }

    public static void addSpacer(Object composer, Object modifier) {
        UiCalls.spacer(composer, modifier);
    }
}
