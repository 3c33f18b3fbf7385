/* Adapter/stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver: only the members the Java code uses. */
package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
