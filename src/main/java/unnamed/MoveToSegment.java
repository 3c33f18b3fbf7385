/*
 * Immutable path segment holding the target point of a move-to step. equals compares both
 * coordinates with Float.compare, so NaN matches NaN and 0.0F differs from -0.0F, in step with
 * Float.hashCode. hashCode is 31 × hash(x) + hash(y). toString gives text of the form
 * MoveTo(x=1.0, y=2.0).
 */
package unnamed;

public final class MoveToSegment extends PathSegment {
    public final float x;
    public final float y;

    public MoveToSegment(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment other = (MoveToSegment) obj;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        } else {
            return Float.compare(this.y, other.y) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoveTo(x=");
        builder.append(this.x);
        builder.append(", y=");
        return UrlUtils.appendAndClose(builder, this.y, ')');
    }
}
