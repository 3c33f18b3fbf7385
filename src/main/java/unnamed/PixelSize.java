/*
 * Immutable width and height pair in which -1 marks an unset dimension and any other value must be
 * zero or more. UNSET has both dimensions at -1.
 */
package unnamed;

public final class PixelSize
{
    public static final PixelSize UNSET;
    public final int width;
    public final int height;
    
    static {
        UNSET = new PixelSize(-1, -1);
        new PixelSize(0, 0);
    }
    
    public PixelSize(final int width, final int height) {
        Intrinsics.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof PixelSize) {
            final PixelSize pixelSize = (PixelSize)o;
            return this.width == pixelSize.width && this.height == pixelSize.height;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int width = this.width;
        // Height XOR width rotated by 16 bits. For width 2 and height 3 this gives 131072 ^ 3 =
        // 131075.
        return this.height ^ (width << 16 | width >>> 16);
    }
    
    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
