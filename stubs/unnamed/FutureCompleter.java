/* Adapter/stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (final there): only the members the Java code uses. */
package unnamed;

public abstract class FutureCompleter {
    public abstract boolean addCancellationListener(Runnable listener, java.util.concurrent.Executor executor);
}
