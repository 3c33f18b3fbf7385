/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): the event store's clean-up task: only the members the Java code uses. */
package unnamed;

public abstract class StoreTask {
    public Object store;
}
