/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope (Compose runtime 1.7.6) under the alias
 * PaketiActivity declares its restart scopes as: the block is set as the field updateBlock, which
 * ScopeBridge (the last class of the scope-alias line) runs on recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ScopeUpdate implements ScopeUpdateScope {
    public Object updateBlock;
}
