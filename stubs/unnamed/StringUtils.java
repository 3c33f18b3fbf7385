/*
 * kotlin StringsKt.isBlank / take(n) under the name StringUtils.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }


}
