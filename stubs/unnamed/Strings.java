/* Adapter under the name Strings for the string-builder outlines R8 made (append several parts, then toString). */
package unnamed;

public final class Strings {
    private Strings() {}

    public static String appendToString(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
