/* Adapter/stand-in for com.google.common.util.concurrent.ListenableFuture (guava listenablefuture): only the members the Java code uses. */
package unnamed;

public interface PendingFuture extends java.util.concurrent.Future<Object> {
}
