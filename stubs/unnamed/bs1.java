/*
 * Adapter for androidx.compose.ui.Modifier.Companion under its shrunk name bs1 (field a).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class bs1 extends ModifierRef {
    public static final bs1 a = new bs1();

    private bs1() {
        super(Modifier.Companion);
    }
}
