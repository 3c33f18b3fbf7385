/*
 * Abstract step that subclasses implement to apply an effect onto a Transform.
 */
package unnamed;

public abstract class TimedEffect {

    public abstract void apply(float f, long timAnimationNanos, Transform transform);

}
