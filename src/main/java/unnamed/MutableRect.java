/*
 * Mutable float rectangle whose second form reuses the same fields as zoom state. The no-arg
 * constructor gives a kind 0 rectangle for intersect and isEmpty. The two-argument constructor
 * gives kind 1, where right is the minimum zoom ratio, top is the maximum, left is the ratio and
 * bottom is its linear position, all set by resetZoomRatio.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public final byte kind;

    public MutableRect() {
        this.kind = 0;
    }

    /**
     * left and bottom start at 0 until resetZoomRatio fills them in.
     */
    public MutableRect(float top, float right) {
        this.kind = 1;
        this.top = top;
        this.right = right;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getBottom() {
        return this.bottom;
    }

    /**
     * Shrinks the rectangle in place to its overlap with the given bounds; the result can be
     * inverted, which isEmpty reports.
     */
    public final void intersect(float left, float f2, float right, float f4) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty, and so does any NaN edge, because the
        // comparisons then fail.
        if (this.left < this.right && this.top < this.bottom) {
            return false;
        }
        return true;
    }

    /**
     * Sets the ratio in {@code left} to 1.0 and stores its linear position within the
     * [right, top] range in {@code bottom}.
     */
    public final void resetZoomRatio() {
        float min = this.right;
        float max = this.top;
        float linear = 1.0f;
        // Fails unless min ≤ 1.0 ≤ max; for example, range [1.5, 4] throws.
        if (1.0f > max || 1.0f < min) {
            String message = "Requested zoomRatio 1.0 is not within valid range [" + min + " , " + max + "]";
            throw new IllegalArgumentException(message);
        }
        this.left = 1.0f;
        if (max != min) {
            if (1.0f != max) {
                if (1.0f != min) {
                    float inverseMin = 1.0f / min;
                    // The position is linear in reciprocal space: for min 0.5 and max 2,
                    // inverseMin is 2 and linear = (1 − 2) ÷ (0.5 − 2) ≈ 0.667. When 1.0 equals
                    // max, linear stays 1.0.
                    linear = (1.0f - inverseMin) / (1.0f / max - inverseMin);
                } else {
                    linear = 0.0f;
                }
            }
        } else {
            // A single-point range (min equals max) gives position 0 instead of dividing by zero.
            linear = 0.0f;
        }
        this.bottom = linear;
    }

    @Override
    public final String toString() {
        // Only kind 0 prints its four edges; kind 1 uses Object.toString.
        switch (this.kind) {
            case 0:
                return "MutableRect(" + Logger.formatFloat(this.left) + ", " + Logger.formatFloat(this.top) + ", "
                        + Logger.formatFloat(this.right) + ", " + Logger.formatFloat(this.bottom) + ")";
            default:
                return super.toString();
        }
    }
}
