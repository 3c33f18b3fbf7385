/* Stand-in for the parent of an EntryRegistry (media3/registry internals, not served): only the members TaskRunnable uses. */
package unnamed;

public abstract class EntryRegistryParent {
    public Object entries = new java.util.ArrayList<Object>();
}
