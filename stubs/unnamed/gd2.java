/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope (Compose runtime 1.7.6) under its shrunk
 * name gd2 (ComposeHostView), next in the scope-alias line after ScopeUpdate (see ScopeBridge): the
 * block is set as the field d, which ScopeBridge runs on recomposition.
 */
package unnamed;

public abstract class gd2 extends ScopeUpdate {
}
