/* Adapter: foundation-layout rowMeasurePolicy (1.7.6), held as a RowMeasurePolicy. */
package unnamed;

public final class RowLayout {
    private RowLayout() {}

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Object composer, int changed) {
        return new HeldPolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment,
                ComposerBridge.unwrap(composer), changed));
    }
}
