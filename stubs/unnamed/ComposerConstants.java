/* Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (Compose runtime 1.7.6), the remember sentinel. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    private ComposerConstants() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
