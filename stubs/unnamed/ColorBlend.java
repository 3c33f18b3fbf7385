/* Adapter for kotlin's Intrinsics.areEqual (kotlin-stdlib) under the bag name ColorBlend. */
package unnamed;

public final class ColorBlend {
    private ColorBlend() {}

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
