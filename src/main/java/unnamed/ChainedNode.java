/*
 * A marker interface with no members, so implementing types share only this type.
 */
package unnamed;

public interface ChainedNode {}
