/*
 * Adapter for kotlin.text.StringsKt (kotlin-stdlib) under the name the Java files use.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
