/*
 * A string-concatenation outline (R8 outlining, StringBuilder appends) under the name the Java files use.
 */
package unnamed;

public final class UrlUtilsKt {
    private UrlUtilsKt() {}

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
