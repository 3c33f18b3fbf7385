/*
 * A single-method callback that maps one object to another.
 */
package unnamed;

public interface HeaderTransform { Object invoke(Object value); }
