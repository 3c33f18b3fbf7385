/*
 * Immutable value pairing a Surface with its size and a rotation in degrees limited to right
 * angles, compared by all four fields.
 */
package unnamed;

import android.view.Surface;

public final class OrientedSurface {
    public final Surface surface;
    public final int width;
    public final int height;
    public final int orientationDegrees;

    public OrientedSurface(Surface surface, int width, int height, int orientationDegrees) {
        // Only 0, 90, 180 or 270 count as valid; 45 or -90 gives false, and that result goes with
        // its message to zn1.i before any field is set.
        boolean validOrientation = false;
        if (orientationDegrees != 0) {
            if (
                    orientationDegrees != 90
                    && orientationDegrees != 180
                    && orientationDegrees != 270
            ) {
                validOrientation = false;
            } else {
                validOrientation = true;
            }
        } else {
            validOrientation = true;
        }

        zn1.i(validOrientation, "orientationDegrees must be 0, 90, 180, or 270");
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.orientationDegrees = orientationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrientedSurface)) return false;
        OrientedSurface that = (OrientedSurface) o;
        return width == that.width &&
                height == that.height &&
                orientationDegrees == that.orientationDegrees &&
                surface.equals(that.surface);
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, multiplying by 31 at each step, so
        // equal objects always get equal hashes; the final times 31 plus 1 only shifts the value.
        int result = surface.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + orientationDegrees;
        return 31 * result + 1;
    }

}
