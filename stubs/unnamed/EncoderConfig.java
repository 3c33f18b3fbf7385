/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): JsonDataEncoderBuilder's configuration: only the members the Java code uses. */
package unnamed;

public abstract class EncoderConfig {
    public java.util.Map<Class<?>, Object> objectEncoders;
    public java.util.Map<Class<?>, Object> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
