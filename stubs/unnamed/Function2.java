/*
 * kotlin.jvm.functions.Function2 under the name CombinableContext.fold takes.
 */
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
