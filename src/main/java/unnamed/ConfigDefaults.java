/*
 * An empty final subclass of AnimationSpec that adds no members of its own.
 */
package unnamed;

public final class ConfigDefaults extends AnimationSpec {}
