/*
 * Adapter for foundation-layout's RowScope (foundation-layout 1.7.6) under its shrunk name oi2;
 * a() = weight(1f) from the empty modifier.
 */
package unnamed;

public interface oi2 {
    static es1 a() {
        return ModifierRef.ref(UiCalls.rowWeight(androidx.compose.ui.Modifier.Companion, 1f));
    }
}
