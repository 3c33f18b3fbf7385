/*
 * Adapter: compose-ui-graphics drawscope.Stroke (1.7.6), made with its Kotlin default-argument mask
 * (bit 1 miter 4, bit 2 cap butt, bit 3 join miter); cap and join are StrokeCap/StrokeJoin values
 * (0 butt/miter, 1 round, 2 square/bevel). DrawScope2 turns it into the real Stroke.
 */
package unnamed;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
