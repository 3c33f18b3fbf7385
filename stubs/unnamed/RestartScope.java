/*
 * Adapter for androidx.compose.runtime.ScopeUpdateScope (Compose runtime 1.7.6): the restart scope
 * alias whose block the Java and Kotlin files set as a field (`scope.updateScope = …` in
 * AlexActivity, `scope.d = …` in ApiClient.kt's shrunk code). One alias in the scope line ending in
 * ScopeBridge, which runs the block set when the runtime recomposes.
 */
package unnamed;

public abstract class RestartScope {
    /** The restart block, a (composer, changed) function. */
    public Object updateScope;
    /** The same block under its shrunk name. */
    public Object d;
}
