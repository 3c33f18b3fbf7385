/*
 * kotlin's string-concatenation outlines under the shrunk name su (PackageItemContent).
 */
package unnamed;

public final class su {
    private su() {}

    public static String g(String a, String b) {
        return a + b;
    }

    public static String h(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String i(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix + value + suffix. */
    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
