/* The waiter type of kotlinx.coroutines.sync.Mutex (internal to kotlinx-coroutines 1.8.1) under the name CallbackDispatcher's unlock-on-cancel constructor takes. */
package unnamed;

public interface LockWaiter {}
