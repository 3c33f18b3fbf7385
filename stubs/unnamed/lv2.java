/*
 * kotlin StringsKt.isBlank (C0) and contains(char) (w0) under the shrunk name lv2.
 */
package unnamed;

public final class lv2 {
    private lv2() {}

    public static boolean C0(String text) {
        return StringUtils.isBlank(text);
    }

    public static boolean w0(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
