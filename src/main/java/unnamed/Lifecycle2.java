/*
 * Base type with abstract start and stop hooks.
 */
package unnamed;

public abstract class Lifecycle2 {
    public abstract void start();

    public abstract void stop();
}
