/*
 * Adapter for androidx.compose.runtime.Composer (Compose runtime 1.7.6) under the name AlexActivity
 * casts it to: one alias in the composer line (see UiComposer), with the members the real interface
 * lacks (end(boolean) and currentLocalMap() are in UiComposer).
 */
package unnamed;

public abstract class ComposeContext extends k50 {
}
