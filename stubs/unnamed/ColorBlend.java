/*
 * foundation's Spacer, kotlin Intrinsics.areEqual and ui-unit's packed size under the bag name
 * ColorBlend (ActivityContentLambda2).
 */
package unnamed;

public final class ColorBlend {
    private ColorBlend() {}

    public static void spacer(Object composer, Object modifier) {
        UiCalls.spacer(composer, modifier);
    }

    public static boolean sameValue(Object a, int b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** IntSize(width, height) packed as a long. */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
