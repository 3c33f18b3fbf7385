/* Adapter: androidx.compose.runtime.State (Compose runtime 1.7.6) under the type name AlexActivity reads a state through. */
package unnamed;

import androidx.compose.runtime.State;

public interface ReadableValue extends State<Object> {
}
