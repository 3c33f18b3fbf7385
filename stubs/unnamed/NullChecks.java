/*
 * A null-argument failure under the name NullChecks.fail.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {}

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
