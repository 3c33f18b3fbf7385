/*
 * An immutable rectangle of four long edges with value equality. Two instances are equal when
 * LongValues.same holds for every edge. The hash mixes the edges in left, top, right, bottom order
 * with the multiplier 31, so equal rectangles hash alike.
 */
package unnamed;

public final class LongRect {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;

    public LongRect(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-LongRect, including a subclass-free foreign type or null, is unequal. Edges are
        // then compared in order, and the first mismatch returns false.
        if (obj == null || !(obj instanceof LongRect)) {
            return false;
        }
        LongRect longRect = (LongRect) obj;
        int marker = ColorValue.MARKER;
        if (!LongValues.same(this.left, longRect.left)) {
            return false;
        }
        if (!LongValues.same(this.top, longRect.top)) {
            return false;
        }
        if (!LongValues.same(this.right, longRect.right)) {
            return false;
        }
        if (!LongValues.same(this.bottom, longRect.bottom)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int marker = ColorValue.MARKER;
        // The left edge's hash is multiplied by 31 and folded forward through top and right, and
        // the bottom edge's hash is added last.
        return Long.hashCode(this.bottom) + Strings.addLong(this.right, Strings.addLong(this.top, Long.hashCode(this.left) * 31, 31), 31);
    }
}
