/* Adapter for RecomposeScopeImplKt.updateChangedFlags (runtime 1.7.6) under the name ChangedFlags.update: the flags a restart block passes on. */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
