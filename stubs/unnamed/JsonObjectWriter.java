/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): JsonValueObjectEncoderContext (its encoders are not here: it writes nothing): only the members the Java code uses. */
package unnamed;

public final class JsonObjectWriter {
    public final android.util.JsonWriter jsonWriter;

    public JsonObjectWriter(java.io.Writer writer, java.util.Map<Class<?>, Object> objectEncoders, java.util.Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new android.util.JsonWriter(writer);
    }

    public JsonObjectWriter add(Object value) throws EncodeException, java.io.IOException {
        throw new EncodeException("no encoder for " + value);
    }

    public void finish() throws java.io.IOException {
        jsonWriter.flush();
    }
}
