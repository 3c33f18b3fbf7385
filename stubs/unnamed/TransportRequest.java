/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): CctTransportBackend.HttpRequest: only the members the Java code uses. */
package unnamed;

public abstract class TransportRequest {
    public Object url;
    public Object apiKey;
    public Object payload;
}
