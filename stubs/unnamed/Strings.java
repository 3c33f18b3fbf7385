/*
 * String outlines under the name Strings: concat, and the index into a QR version's EC block table
 * of a level number (1 = L … 4 = H).
 */
package unnamed;

public final class Strings {
    private Strings() {}

    public static String concat(String a, String b) {
        return a + b;
    }

    public static int levelIndex(int ecLevel) {
        return ecLevel - 1;
    }

    public static String g(String prefix, String value) {
        return prefix + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
