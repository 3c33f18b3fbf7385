/* Adapter: kotlin ULong equality (ULong.equals-impl0, kotlin-stdlib) as the packed colour longs compare. */
package unnamed;

public final class LongValues {
    private LongValues() {}

    public static boolean same(long a, long b) {
        return a == b;
    }
}
