/* Adapter: the R8-outlined step of a Kotlin data class hashCode, (acc + value.hashCode()) * mul (kotlin-stdlib). */
package unnamed;

public final class HashSupport {
    private HashSupport() {}

    public static int c(int acc, int mul, Object value) {
        return (acc + java.util.Objects.hashCode(value)) * mul;
    }
}
