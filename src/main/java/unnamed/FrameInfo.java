/*
 * Holds a frame's pixel format, dimensions, pixel aspect ratio and timestamp.
 */
package unnamed;

public final class FrameInfo {
    public final FrameFormat pixelFormat;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    public final long timestamp;

    public FrameInfo(FrameFormat pixelFormat, int width, int height, float pixelAspectRatio, long timestamp) {
        // Width and height must be positive; aspect ratio, timestamp and format are stored without
        // checks.
        Preconditions2.checkArgument(width > 0, "width must be positive, but is: " + width);
        Preconditions2.checkArgument(height > 0, "height must be positive, but is: " + height);
        this.pixelFormat = pixelFormat;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
        this.timestamp = timestamp;
    }
}
