/*
 * String outlines under the name Strings (kotlin-stdlib string templates, string-builder appends and
 * data-class hashCode steps): concat, and the index into a QR version's EC block table of a level
 * number (1 = L … 4 = H).
 */
package unnamed;

public final class Strings {
    private Strings() {}

    public static String appendToString(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String wrap(String a, String b, String c) {
        return a + b + c;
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

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Four appends in a row (an R8 outline of string templates). */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Data class hashCode steps: (acc + hash of the value) * mul for a long, a boolean. */
    public static int addLong(long value, int acc, int mul) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int c(long value, int acc, int mul) {
        return addLong(value, acc, mul);
    }

    public static int b(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    /** The same step for a boolean, with the accumulator first. */
    public static int addBoolean(int acc, int mul, boolean value) {
        return b(acc, mul, value);
    }
}
