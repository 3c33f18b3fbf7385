/*
 * Alias of the type of androidx.compose.runtime.Composer.Companion.getEmpty() (Compose runtime
 * 1.7.6): the Java screens hold the empty-slot marker under this type and only compare it by
 * identity. An interface, so the runtime's own marker object can stand in a field of this type
 * (see RememberSentinel).
 */
package unnamed;

public interface EmptyMarker {}
