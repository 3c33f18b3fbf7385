/*
 * Exposes one shared ComposerState built from fixed values when the class loads.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final ComposerState defaultConfig = new ComposerState(210148896, false, ComposableLambdas.CONTENT);
}
