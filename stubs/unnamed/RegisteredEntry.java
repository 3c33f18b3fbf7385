/* Stand-in for an entry of a registry (media3/registry internals, not served): only the members TaskRunnable uses. */
package unnamed;

public interface RegisteredEntry {
}
