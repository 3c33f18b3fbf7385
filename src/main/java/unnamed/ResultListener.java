/*
 * Callback that receives one untyped result value.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object arg);
}
