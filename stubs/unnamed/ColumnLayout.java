/* Adapter: foundation-layout columnMeasurePolicy (1.7.6), held as a ColumnMeasurePolicy. */
package unnamed;

/**
 * Wraps columnMeasurePolicy's result in a HeldPolicy.
 */
public final class ColumnLayout {
    private ColumnLayout() {}

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Object composer, int changed) {
        return new HeldPolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment,
                ComposerBridge.unwrap(composer), changed));
    }
}
