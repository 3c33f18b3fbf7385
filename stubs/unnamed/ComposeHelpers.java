/*
 * The R8-outlined "set composite key hash" step (see UiCalls.keyHash) under the name
 * PaketiActivity calls, and kotlin's string-builder outline builderOf(n, prefix, suffix).
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void applyCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        UiCalls.keyHash(hash, composer, hash2, setter);
    }

    public static StringBuilder builderOf(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The same key-hash step in the argument types VideoMessageActivity declares. */
    public static void applyKeyHash(int hash, Object composer, int value, Object updater) {
        UiCalls.keyHash(hash, composer, value, updater);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
