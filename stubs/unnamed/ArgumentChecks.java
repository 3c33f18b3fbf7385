/*
 * kotlin's require failure under the name ArgumentChecks.fail.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
