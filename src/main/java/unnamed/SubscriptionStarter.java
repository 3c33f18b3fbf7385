/*
 * Declares an empty interface, so implementing types gain no methods.
 */
package unnamed;

public interface SubscriptionStarter {}
