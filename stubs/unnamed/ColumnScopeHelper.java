/* Adapter for ColumnScope.weight (Compose foundation 1.7.6), through ColumnScopeInstance (ColumnWeights.weight). */
package unnamed;

public final class ColumnScopeHelper extends ColumnWeights {
    private ColumnScopeHelper() {}
}
