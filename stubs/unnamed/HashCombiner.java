/*
 * A data-class hashCode step under the name HashCombiner (an R8 outline of kotlin's generated
 * hashCode): (acc + hash of a string) * mul.
 */
package unnamed;

public final class HashCombiner {
    private HashCombiner() {}

    public static int addString(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }
}
