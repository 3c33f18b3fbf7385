/* Stand-in for the default EntryRegistry (media3/registry internals, not served): only the members TaskRunnable uses. */
package unnamed;

public final class DefaultEntryRegistry extends EntryRegistry {
}
