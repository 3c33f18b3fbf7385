/*
 * The R8-outlined "set composite key hash" step (see UiCalls.keyHash) under the name ContentLambda
 * calls.
 */
package unnamed;

public final class CompositionHelper {
    private CompositionHelper() {}

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        UiCalls.keyHash(hash, composer, hash2, setter);
    }
}
