/* Alias: kotlin.collections.AbstractCollection (kotlin-stdlib) under the name whose toString lambda CallbackDispatcher kind 0 is. */
package unnamed;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {}
