/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package unnamed;

public interface PropertyReceiver {}
