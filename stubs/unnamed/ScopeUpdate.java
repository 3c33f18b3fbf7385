/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope (Compose runtime 1.7.6) under the alias
 * PaketiActivity declares its restart scopes as, next in the scope-alias line after RestartScope: the block is set as the field updateBlock, which
 * ScopeBridge (the last class of the scope-alias line) runs on recomposition.
 */
package unnamed;

public abstract class ScopeUpdate extends RestartScope {
    public Object updateBlock;
}
