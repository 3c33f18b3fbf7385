/*
 * Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (Compose runtime 1.7.6): the
 * value rememberedValue() returns for an empty slot. The Java screens compare slots with it by
 * identity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RememberSentinel {
    private RememberSentinel() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
