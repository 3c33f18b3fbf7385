/* Adapter: kotlin.jvm.functions.Function0 (kotlin-stdlib) under the name PackageActionTask implements; its callers cast it to sz0. */
package unnamed;

public interface ThunkBlock extends sz0, Callback, ClickAction {
}
