/*
 * R8 outlines under the shrunk name bb0 (PackageItemContent): l = the "set composite key hash"
 * step (see UiCalls.keyHash), h and g = string concatenations.
 */
package unnamed;

public final class bb0 {
    private bb0() {}

    public static void l(int hash, Object composer, int hash2, Object setter) {
        UiCalls.keyHash(hash, composer, hash2, setter);
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + first + separator + second. */
    public static String g(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
