/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): SynchronizationGuard.CriticalSection: only the members the Java code uses. */
package unnamed;

public interface CriticalSection {
    Object execute();
}
