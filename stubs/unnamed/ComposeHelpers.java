/*
 * The R8-outlined "set composite key hash" step (see UiCalls.keyHash) under the name
 * PaketiActivity calls, and kotlin's string-builder outline builderOf(n, prefix, suffix); applyKeyHash
 * and concat, as VideoMessageActivity calls them, are CommonHelpers'.
 */
package unnamed;

public final class ComposeHelpers extends CommonHelpers {
    private ComposeHelpers() {}

    public static void applyCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        UiCalls.keyHash(hash, composer, hash2, setter);
    }

    public static StringBuilder builderOf(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
