/*
 * Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (runtime 1.7.6), the
 * remember sentinel, under the names the Java files read it by (ComposerEmpty.SENTINEL,
 * RememberSentinel.EMPTY, Composers.EMPTY, f50.a).
 */
package unnamed;

public final class ComposerEmpty {
    private ComposerEmpty() {}

    public static final Object SENTINEL = androidx.compose.runtime.Composer.Companion.getEmpty();
}
