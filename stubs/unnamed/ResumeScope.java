/* Adapter/stand-in for kotlinx-coroutines / kotlin-stdlib internals: a scope holding the continuation to resume: only the members the Java code uses. */
package unnamed;

public abstract class ResumeScope {
    public PendingContinuation continuation;
}
