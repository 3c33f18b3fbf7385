/*
 * A data-class toString step under the name StringBuilders (an R8 outline of kotlin's generated
 * toString): four appends in a row.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {}

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
