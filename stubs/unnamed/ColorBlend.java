/* Adapter for kotlin's Intrinsics.areEqual (kotlin-stdlib) under the bag name ColorBlend. */
package unnamed;

public final class ColorBlend {
    private ColorBlend() {}

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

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
