/*
 * Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (runtime 1.7.6), the
 * remember sentinel, under the name ComposerSentinel.EMPTY (see ComposerEmpty).
 */
package unnamed;

public final class ComposerSentinel {
    private ComposerSentinel() {}

    public static final Object EMPTY = ComposerEmpty.SENTINEL;
}
