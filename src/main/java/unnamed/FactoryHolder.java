/*
 * Holds two shared factory handles, one wrapping the default function and one the alternate.
 */
package unnamed;

public abstract class FactoryHolder {
    public static final FactoryHandle defaultFactory = new FactoryHandle(DefaultFactoryFunction.INSTANCE);
    public static final FactoryHandle alternateFactory = new FactoryHandle(AlternateFactoryFunction.INSTANCE);
}
