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
}
