/*
 * Adapter for kotlin.text.StringsKt (kotlin-stdlib): isBlank, take(n) and trim under the name the
 * Java screens call them by; truncate(n, text) is take(n) under the name the call and group code use.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
