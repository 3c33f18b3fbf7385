/* Adapter: kotlin.jvm.functions.Function0 (kotlin-stdlib) under the name NoArgFunction; its callers hand it on as sz0/Callback. */
package unnamed;

public interface NoArgFunction extends sz0, Callback, ClickAction {
}
