/*
 * Declares an empty interface; it adds no methods to implementing types.
 */
package unnamed;

public interface Spec {}
