/*
 * Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (runtime 1.7.6), the
 * remember sentinel, under the name RememberSentinel.EMPTY (see ComposerEmpty).
 */
package unnamed;

public final class RememberSentinel {
    private RememberSentinel() {}

    public static final Object EMPTY = ComposerEmpty.SENTINEL;
}
