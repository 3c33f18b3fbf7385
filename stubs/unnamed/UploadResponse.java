/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): LogResponse (its JSON reader: next_request_wait_millis): only the members the Java code uses. */
package unnamed;

public final class UploadResponse {
    public final long nextRequestWaitMillis;

    private UploadResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static UploadResponse parse(java.io.Reader reader) throws java.io.IOException {
        try {
            org.json.JSONObject json = new org.json.JSONObject(kotlin.io.TextStreamsKt.readText(reader));
            return new UploadResponse(json.optLong("nextRequestWaitMillis", json.optLong("next_request_wait_millis")));
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
    }
}
