/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope (Compose runtime 1.7.6): the first alias of
 * the scope line (see ScopeBridge). The Java and Kotlin files set the restart block as a field:
 * `block` (the group and video screens), `updateScope` (AlexActivity), `d` (ApiClient.kt's shrunk code).
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public abstract class RestartScope implements ScopeUpdateScope {
    public Object block;
    /** The restart block, a (composer, changed) function, as AlexActivity sets it. */
    public Object updateScope;
    /** The same block under its shrunk name. */
    public Object d;
}
