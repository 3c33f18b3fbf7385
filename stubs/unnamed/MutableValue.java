/* Adapter: androidx.compose.runtime.MutableState (Compose runtime 1.7.6) under the type name the Java screens hold a state in. */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableValue extends ReadableValue, MutableState<Object> {
}
