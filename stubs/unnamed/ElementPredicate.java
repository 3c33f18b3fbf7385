/*
 * The predicate CombinableContext.any takes (Modifier.any's (Element) -> Boolean).
 */
package unnamed;

public interface ElementPredicate extends kotlin.jvm.functions.Function1<Object, Boolean> {
}
