/* Adapter: kotlin.jvm.functions.Function1 (kotlin-stdlib) under the name the language menu's handler has. */
package unnamed;

public interface SelectionCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
