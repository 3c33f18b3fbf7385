/* Stand-in for a registry of entries (media3/registry internals, not served): its parent's entry list and the active set: only the members TaskRunnable uses. */
package unnamed;

public abstract class EntryRegistry {
    public EntryRegistryParent parent;
    public final java.util.Set<Object> active = new java.util.HashSet<>();
}
