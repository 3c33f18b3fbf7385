/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope: the first alias of the scope line (see
 * ScopeBridge). The Java screens set the restart block as the field `block`; ApiClient.kt (as
 * R8 left it) as `d`.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public abstract class RestartScope implements ScopeUpdateScope {
    public Object block;
    public Object d;
}
