/*
 * Answers each axis-specific query by calling the opposite-axis method on the delegate: widths
 * come from heights, alignments swap, and per-size ranges swap. Bitrate range and
 * canSwapWidthHeight pass through unchanged.
 */
package unnamed;

import android.util.Range;

// Presents the wrapped info with width and height swapped.
public final class InvertedRange implements EncoderSizeInfo {
    public final EncoderSizeInfo delegate;

    public InvertedRange(EncoderSizeInfo range) {
        // Construction requires the delegate to report canSwapWidthHeight, which is checked
        // through NativeLoader.checkArgument.
        NativeLoader.checkArgument(range.canSwapWidthHeight());
        this.delegate = range;
    }

    @Override
    public final int widthAlignment() {
        return this.delegate.heightAlignment();
    }

    @Override
    public final Range bitrateRange() {
        return this.delegate.bitrateRange();
    }

    @Override
    public final boolean canSwapWidthHeight() {
        return this.delegate.canSwapWidthHeight();
    }

    @Override
    public final Range supportedWidthsFor(int i) {
        return this.delegate.supportedHeightsFor(i);
    }

    @Override
    public final Range supportedHeightsFor(int i) {
        return this.delegate.supportedWidthsFor(i);
    }

    @Override
    public final int heightAlignment() {
        return this.delegate.widthAlignment();
    }

    @Override
    public final Range supportedWidths() {
        return this.delegate.supportedHeights();
    }

    @Override
    public final boolean isSizeSupported(int i, int i2) {
        // The arguments are swapped, so asking for 1920 by 1080 checks the delegate for 1080 by
        // 1920.
        return this.delegate.isSizeSupported(i2, i);
    }

    @Override
    public final Range supportedHeights() {
        return this.delegate.supportedWidths();
    }
}
