/*
 * Holds the seven parameters of one arc step as immutable public fields and gives them value
 * semantics. equals compares every field, hashCode folds the same fields in the same order, and
 * toString prints each by name. The constructor passes 3 to the PathNode super-constructor and
 * sets each field exactly once. Because nothing can change after construction, instances can be
 * shared or used as map keys.
 */
package unnamed;

public final class ArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    /**
     * Parameters arrive in field declaration order and none is checked, so zero, negative or NaN
     * radii are stored as given.
     */
    public ArcTo(final float horizontalEllipseRadius, final float verticalEllipseRadius, final float theta, final boolean isMoreThanHalf, final boolean isPositiveArc, final float arcStartX, final float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    /**
     * Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and -0.0f
     * differ. That matches Float.hashCode, which hashCode uses. The same reference returns true at
     * once, and the first field that differs ends the check with false.
     */
    public boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof ArcTo)) {
                return false;
            } else {
                ArcTo arc = (ArcTo)other;
                if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) == 0) {
                    if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) == 0) {
                        if (Float.compare(this.theta, arc.theta) == 0) {
                            if (this.isMoreThanHalf == arc.isMoreThanHalf) {
                                if (this.isPositiveArc == arc.isPositiveArc) {
                                    if (Float.compare(this.arcStartX, arc.arcStartX) == 0) {
                                        if (Float.compare(this.arcStartY, arc.arcStartY) == 0) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Starts from Float.hashCode of the horizontal radius, passes the running value and the
     * constant 31 through DataClassSupport.b and Strings.b for the middle five fields, and adds
     * Float.hashCode of arcStartY last. It reads the same seven fields that equals compares, so a
     * new field must be added to both.
     */
    public int hashCode() {
        int first = Float.hashCode(this.horizontalEllipseRadius);
        int second = DataClassSupport.b(this.verticalEllipseRadius, first * 31, 31);
        int result = DataClassSupport.b(this.theta, second, 31);
        result = Strings.b(result, 31, this.isMoreThanHalf);
        int next = Strings.b(result, 31, this.isPositiveArc);
        result = DataClassSupport.b(this.arcStartX, next, 31);
        next = Float.hashCode(this.arcStartY);
        return result + next;
    }

    /**
     * Output has the form ArcTo(horizontalEllipseRadius=…, …, arcStartY=…). The last value and the
     * closing parenthesis are handed to Strings.j, and its result is returned.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        builder.append(this.horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(this.verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartX=");
        builder.append(this.arcStartX);
        builder.append(", arcStartY=");
        return Strings.j(builder, this.arcStartY, ')');
    }
}
