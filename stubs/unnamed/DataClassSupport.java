/* Adapter: the R8-outlined step of a Kotlin data class toString: four appends in a row (kotlin-stdlib). */
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {}

    public static void o(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
