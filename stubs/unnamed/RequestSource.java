/* Stand-in for the source a pending request comes from (a request queue of a library not in the sources): a type only. */
package unnamed;

public interface RequestSource {
}
