/* Adapter: kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), a bound function reference, under the name BoundFunctionReference. */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
