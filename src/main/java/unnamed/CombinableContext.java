/*
 * Context that can be folded, searched and joined; plus returns this unchanged for the empty
 * instance, otherwise pairs both.
 */
package unnamed;

public interface CombinableContext {

    Object fold(Object value, Function2 operation);

    boolean any(ElementPredicate predicate);

    public default CombinableContext plus(CombinableContext context) {
        if (context == EmptyCombinable.INSTANCE) return this;
        return new CombinedCombinable(this, context);
    }
}
