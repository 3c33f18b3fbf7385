/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): CctTransportBackend.HttpResponse: only the members the Java code uses. */
package unnamed;

public final class BackendResponse {
    public final int code;
    public final java.net.URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, java.net.URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
