/* Alias of androidx.compose.runtime.MutableState (Compose runtime 1.7.6) under the name the Java screens cast to. */
package unnamed;

public interface MutableValue extends androidx.compose.runtime.MutableState {}
