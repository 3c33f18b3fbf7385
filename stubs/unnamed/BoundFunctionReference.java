/*
 * Adapter: kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), a bound function reference, under the name
 * BoundFunctionReference. Written out rather than extending it: FunctionReferenceImpl's supertypes are raw in Java,
 * so its subclass could not also implement a Function0 alias, as SwitchLambda does. Keeps the bound receiver and,
 * like FunctionReference, equals a reference to the same function on the same receiver (so Compose sees an
 * unchanged lambda).
 */
package unnamed;

import java.util.Objects;

public abstract class BoundFunctionReference {
    protected final Object receiver;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BoundFunctionReference)) return false;
        BoundFunctionReference that = (BoundFunctionReference) other;
        return arity == that.arity && flags == that.flags && name.equals(that.name) && signature.equals(that.signature)
                && Objects.equals(receiver, that.receiver) && Objects.equals(owner, that.owner);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }
}
