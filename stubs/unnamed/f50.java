/*
 * Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (runtime 1.7.6), the
 * remember sentinel, under the name f50.a (see ComposerEmpty).
 */
package unnamed;

public final class f50 {
    private f50() {}

    public static final Object a = ComposerEmpty.SENTINEL;
}
