/*
 * Adapter for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name SpringSpec.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SpringSpec extends ModifierRef {
    public static final SpringSpec INSTANCE = new SpringSpec();

    private SpringSpec() {
        super(Modifier.Companion);
    }
}
