/*
 * The R8-outlined "set composite key hash" step (see UiCalls.keyHash) and a three-part string
 * concatenation, under the name ActivityContentLambda2 calls.
 */
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        UiCalls.keyHash(hash, composer, hash2, setter);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
