/*
 * Color.White (ui-graphics 1.7.6) as a packed long under the shrunk name w10.c.
 */
package unnamed;

public final class w10 {
    private w10() {}

    public static final long c = UiCalls.color(0xFFFFFFFFL);
}
