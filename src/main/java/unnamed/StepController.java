/*
 * Chained node contract whose collapsed and retryable checks default to false; implementers must
 * supply attachListener.
 */
package unnamed;

public interface StepController extends ChainedNode {
    default boolean isCollapsed() {
        return false;
    }

    default boolean isRetryable() {
        return false;
    }

    void attachListener(PropertyReceiver receiver);
}
