/* Adapter: androidx.compose.runtime.MutableState (Compose runtime 1.7.6) under the type name AlexActivity's flags are declared with. */
package unnamed;

public interface StateCell extends MutableValue {
}
