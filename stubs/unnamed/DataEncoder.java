/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): JsonDataEncoderBuilder's encoder: only the members the Java code uses. */
package unnamed;

public abstract class DataEncoder {
    public Object config;
}
