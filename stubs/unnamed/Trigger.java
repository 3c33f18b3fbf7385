/* Adapter: a parameterless callback (kotlin Function0 as an interface) under the name Trigger. */
package unnamed;

public interface Trigger {
    void fire();
}
