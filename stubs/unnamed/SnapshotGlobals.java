/* Adapter/stand-in for Compose runtime snapshot internals (runtime 1.7.6, internal there): SnapshotKt's lock and apply observers: only the members the Java code uses. */
package unnamed;

public final class SnapshotGlobals {
    private SnapshotGlobals() {}

    public static final Object lock = new Object();
    public static Iterable<Object> applyObservers = new java.util.ArrayList<>();
}
