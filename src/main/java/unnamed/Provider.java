/*
 * Declares one operation, getSpec, for any type that supplies a Spec.
 */
package unnamed;

public interface Provider {
    Spec getSpec();
}
