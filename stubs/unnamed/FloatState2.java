/* Adapter: androidx.compose.runtime.FloatState (runtime 1.7.6) with floatValue() as CallbackDispatcher kind 3 reads it. */
package unnamed;

public interface FloatState2 extends androidx.compose.runtime.FloatState {
    default float floatValue() {
        return getFloatValue();
    }
}
