/* Alias: kotlin.collections.AbstractMap (kotlin-stdlib) under the name whose entry-toString lambda CallbackDispatcher kind 1 is. */
package unnamed;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {}
