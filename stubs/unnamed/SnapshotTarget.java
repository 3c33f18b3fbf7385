/* Adapter/stand-in for Compose runtime snapshot internals (runtime 1.7.6, internal there): a holder of a snapshot: only the members the Java code uses. */
package unnamed;

public abstract class SnapshotTarget {
    public StateSnapshot snapshot;
}
